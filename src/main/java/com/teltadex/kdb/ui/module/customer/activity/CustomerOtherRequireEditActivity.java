/*
 * Lets the user pick house orientation and house decoration options from two four-column grids and
 * type a remark, and passes each change to the injected presenter, which keeps the form state. The
 * presenter calls back through the view methods to fill both grids, the remark box and the button
 * label. A button press asks the presenter to create or update the customer info. dataUpdateSuc
 * then closes the screen with RESULT_OK. The @BindView fields are filled by
 * CustomerOtherRequireEditActivity_ViewBinding, so ButterKnife.bind has to run after
 * setContentView and before any of those fields is used.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.customer.adapter.ParmSelectAdapter;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerOtherRequireEditContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerOtherRequireEditPresenter;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.GridItemDecoration;
import com.teltadex.kdb.ui.widget.LimitEditView;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import javax.inject.Inject;

public class CustomerOtherRequireEditActivity extends FrameActivity implements CustomerOtherRequireEditContract.View {

    /**
     * Assigned through CustomerOtherRequireEditActivity_MembersInjector.injectMPresenter. It is
     * package-private so that setter can write it directly.
     */
    @Presenter
    @Inject
    CustomerOtherRequireEditPresenter mPresenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView recyclerHouseOrientation;
    @BindView(R.id.recycle_house_decoration)
    RecyclerView recycleHouseDecoration;
    @BindView(R.id.et_remark)
    LimitEditView etRemark;
    @BindView(R.id.csb_goto_or_confirm)
    CommonShapeButton csbGotoOrConfirm;

    ParmSelectAdapter houseOrientationSelAdapter;
    ParmSelectAdapter houseDecorationSelAdapter;

    /**
     * The body goes into the intent as an extra under
     * CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT. The caller starts the returned intent
     * itself, which allows startActivityForResult so the caller can receive the RESULT_OK set in
     * dataUpdateSuc.
     */
    public static Intent navigateToOtherRequireEditActivity(Context context, CusRegistIntentParmBody cusRegistIntentParmBody) {
        Intent intent = new Intent(context, CustomerOtherRequireEditActivity.class);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT, cusRegistIntentParmBody);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_other_require_edit);
        ButterKnife.bind(this);

        setTitle("完善客户信息");

        // ADJUST_RESIZE shrinks the layout while the keyboard is open so the remark box and button
        // stay reachable. STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setHideSoftWindow(false);
        houseOrientationSelAdapter = new ParmSelectAdapter(true);
        recyclerHouseOrientation.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing of 10dp is converted to pixels for the current screen density. For example, on a
        // density-2.0 screen this becomes 20px, drawn in a transparent colour.
        recyclerHouseOrientation.addItemDecoration(new GridItemDecoration(this,
                ScreenUtil.dip2px(10.0F), android.R.color.transparent));
        recyclerHouseOrientation.setAdapter(houseOrientationSelAdapter);
        // Each emission carries the adapter's current selection list. The presenter also receives
        // the getSelectedCnMsg text, read at the moment of that emission, so the two values stay
        // in step.
        houseOrientationSelAdapter.getPublishSubject().subscribe(list ->
                mPresenter.setHouseOrientation(list, houseOrientationSelAdapter.getSelectedCnMsg()));

        houseDecorationSelAdapter = new ParmSelectAdapter(true);
        recycleHouseDecoration.setLayoutManager(new GridLayoutManager(this, 4));
        recycleHouseDecoration.addItemDecoration(new GridItemDecoration(this,
                ScreenUtil.dip2px(10.0F), android.R.color.transparent));
        recycleHouseDecoration.setAdapter(houseDecorationSelAdapter);
        // Same wiring as the orientation grid, but sent to setHouseDecoration.
        houseDecorationSelAdapter.getPublishSubject().subscribe(list ->
                mPresenter.setHouseDecoration(list, houseDecorationSelAdapter.getSelectedCnMsg()));

        // The whole current remark text is sent after every edit, so the presenter always holds
        // the latest full value, not a diff.
        etRemark.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setRemark(s.toString());
            }
        });
    }

    /**
     * The option list is loaded first and the saved selection is applied after it. When the
     * selection is null, the adapter keeps whatever state setData leaves.
     */
    @Override
    public void showHouseOrientationSel(List<DicDefinitionModel> hopeHouseOrientationList, List<String> hopeHouseOrientationSel) {
        houseOrientationSelAdapter.setData(hopeHouseOrientationList);
        if(hopeHouseOrientationSel != null) {
            houseOrientationSelAdapter.setSelected(hopeHouseOrientationSel);
        }
    }

    @Override
    public void showHouseDecorationSel(List<DicDefinitionModel> hopeHouseDecorationList, List<String> hopeHouseDecorationSel) {
        houseDecorationSelAdapter.setData(hopeHouseDecorationList);
        if(hopeHouseDecorationSel != null) {
            houseDecorationSelAdapter.setSelected(hopeHouseDecorationSel);
        }
    }

    /**
     * The button label comes from the presenter, so the same screen can show different wording on
     * the one confirm button.
     */
    @Override
    public void showGotoBtn(String btnMsg) {
        csbGotoOrConfirm.setText(btnMsg);
    }

    /**
     * Not annotated here: the binding class attaches this as the button's click handler. Only the
     * confirm button's id is handled, and any other id falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_goto_or_confirm:
                mPresenter.createOrUpdateCustInfo();
                break;
        }
    }

    /**
     * Called by the presenter after a successful create or update. RESULT_OK reaches the launching
     * activity before this screen finishes.
     */
    @Override
    public void dataUpdateSuc() {
       setResult(RESULT_OK);
       finish();
    }

    /**
     * Puts the presenter's stored remark text into the remark box.
     */
    @Override
    public void showRemark(String remark) {
        etRemark.setText(remark);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
