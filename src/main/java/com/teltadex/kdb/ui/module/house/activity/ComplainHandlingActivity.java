/*
 * Screen for handling a complaint against a listing: the user can type an appeal, take the listing
 * down, read the appeal notice or call customer service from the menu. The injected presenter does
 * the work and drives this view through the contract methods, which toggle the input box, bottom
 * bar and take-down button, close the screen, or pass loaded complaint detail to each hosted
 * fragment that implements OnComplaintDetailResultLoadedListener. Callers open it with the Intent
 * from navigateToComplainHandlingActivity, which carries the complaint id as an extra.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.ui.module.house.presenter.ComplainHandingContract;
import com.teltadex.kdb.ui.module.house.presenter.ComplainHandingPresenter;
import com.teltadex.kdb.ui.module.house.widget.AppealNoticeDialog;
import com.teltadex.kdb.ui.widget.CommonDialog;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 房源，投诉处理（申诉）
 *
 */
public class ComplainHandlingActivity extends FrameActivity implements ComplainHandingContract.View {
    /**
     * Extra key under which navigateToComplainHandlingActivity stores the complaint id; this class
     * never reads it back itself.
     */
    public static final String INTENT_PARAMS_COMPLAINT_ID = "intent_params_complaint_id";

    @BindView(R.id.edit_complain_input)
    EditText mEditComplainInput;
    @BindView(R.id.lin_complain_input)
    RelativeLayout mLinComplainInput;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_under_house)
    TextView mTvUnderHouse;
    @BindView(R.id.tv_appeal)
    TextView mTvAppeal;

    /**
     * Set by ComplainHandlingActivity_MembersInjector.injectPresenter; the menu handler and every
     * click action call into it.
     */
    @Inject
    @Presenter
    ComplainHandingPresenter presenter;

    /**
     * Returns the Intent without starting it, so the caller decides how to launch it; complaintId
     * is stored as given, including null.
     */
    public static Intent navigateToComplainHandlingActivity(Context context, String complaintId) {
        Intent intent = new Intent(context, ComplainHandlingActivity.class);
        intent.putExtra(INTENT_PARAMS_COMPLAINT_ID, complaintId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_handing);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complain_customer_service, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no phone number yet (null or empty), the tap is still consumed and returns true, so
        // nothing is dialled and the base class does not handle the item.
        if (R.id.action_customer_service == item.getItemId()) {
            if (TextUtils.isEmpty(presenter.getCustomerServicePhone()))
                return true;
            callPhone(presenter.getCustomerServicePhone());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showComplaintDetail(ComplaintDetailResultModel model) {
        // Fans the result out to fragments: each fragment in the support fragment manager whose
        // class implements the listener gets the model, and all others are skipped.
        // isAssignableFrom on the runtime class acts like an instanceof check.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            Class<?> clazz = OnComplaintDetailResultLoadedListener.class;
            if (clazz.isAssignableFrom(fragment.getClass()
            )) {
                ((OnComplaintDetailResultLoadedListener) fragment).onComplaintDetailResultLoaded(model);
            }
        }
    }

    @Override
    public void showComplainInput(boolean visible) {
        // GONE, not INVISIBLE, so the hidden input also gives up its space in the layout.
        mLinComplainInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBottomBtn(boolean visible) {
        mLayoutBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUnderHouseBnt(boolean visible) {
        mTvUnderHouse.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishSelf() {
        finish();
    }

    /**
     * One handler serves all three ids; ComplainHandlingActivity_ViewBinding attaches it behind a
     * debouncing click listener.
     */
    @OnClick({R.id.tv_under_house, R.id.tv_appeal,R.id.tv_complaint_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complaint_notice:
                AppealNoticeDialog mAppealNoticeDialog = new AppealNoticeDialog(this);
                mAppealNoticeDialog.show();

                break;
            case R.id.tv_under_house:
                // Taking the listing down needs a confirmation: presenter.underHouse runs only
                // when the dialog's right button emits, and closing or the left button leaves the
                // listing as it is.
                CommonDialog commingDialog = new CommonDialog(ComplainHandlingActivity.this);
                commingDialog.show();
                commingDialog.setTitle("温馨提示");
                commingDialog.setTips("该房源正在投诉中，下架后将终身不能点亮真房源");
                commingDialog.setImgClose(true);
                commingDialog.setLeftText("我再想想", true);
                commingDialog.setRightText("下架房源");
                commingDialog.getBtnRightSubject().subscribe(dialog -> {

                    presenter.underHouse();
                });
                break;
            case R.id.tv_appeal:
                // The trimmed text is passed on even when empty; this method does no check of its
                // own.
                presenter.appeal(mEditComplainInput.getText().toString().trim());

                break;
        }
    }

    /**
     * Hosted fragments implement this to receive complaint detail from showComplaintDetail.
     */
    public interface OnComplaintDetailResultLoadedListener {
        void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel);
    }
}
