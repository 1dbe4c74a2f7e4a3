/*
 * Shows a form for a customer's housing requirements and acts as the passive view of
 * CustomerRequireInfoEditPresenter. The presenter fills the screen through the show*, init*Picker
 * and loadDataSuc callbacks: either the buy grid or the lease grid, the house-usage grid, and the
 * text for each interval field. User actions go back to the presenter: grid selections stream
 * through each adapter's subject, taps go through onViewClicked, and region or plot choices return
 * through onActivityResult. The confirm button either saves an existing customer, which finishes
 * this screen with RESULT_OK, or opens the next requirement screen with a body built by the
 * presenter.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.customer.adapter.ParmSelectAdapter;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerRequireInfoEditContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerRequireInfoEditPresenter;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.GridItemDecoration;
import com.teltadex.kdb.ui.widget.pickerview.IntervalPickerView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 完善客户信息
 */
public class CustomerRequireInfoEditActivity extends FrameActivity implements CustomerRequireInfoEditContract.View {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.recycler_buy_type)
    RecyclerView recyclerBuyType;
    @BindView(R.id.tv_lease_type)
    TextView tvLeaseType;
    @BindView(R.id.recycler_lease_type)
    RecyclerView recyclerLeaseType;
    @BindView(R.id.tv_region_expect)
    TextView tvRegionExpect;
    @BindView(R.id.tv_plot_expect)
    TextView tvPlotExpect;
    @BindView(R.id.tv_floor_type_expect)
    TextView tvFloorTypeExpect;
    @BindView(R.id.tv_floor_expect)
    TextView tvFloorExpect;
    @BindView(R.id.tv_area_expect)
    TextView tvAreaExpect;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.rl_name_personal_center)
    LinearLayout rlNamePersonalCenter;
    @BindView(R.id.recycler_house_usage)
    RecyclerView recyclerHouseUsage;
    @BindView(R.id.csb_goto_or_confirm)
    CommonShapeButton csbGotoOrConfirm;
    /**
     * The buy and lease adapters both send selections to presenter.setBuyOrRentType, so the
     * presenter cannot tell which grid an emission came from.
     */
    ParmSelectAdapter buyTypeSelAdapter;
    ParmSelectAdapter leaseTypeSelAdapter;//两种样式,显示区域不一样,recyclerBuyType是buyTypeSelAdapter,recyclerLeaseType是leaseTypeSelAdapter
    ParmSelectAdapter houseUsageSelAdapter;
    /**
     * Each picker is created on the first call to its init method and reused afterwards; its
     * option lists are set only at creation.
     */
    private IntervalPickerView<String> houseBudgetPicker;
    private IntervalPickerView<String> houseAreaPicker;
    private IntervalPickerView<String> houseFloorTypePicker;
    private IntervalPickerView<String> houseFloorPicker;
    /**
     * These codes tag the region and plot chooser launches and reach the presenter unchanged
     * through onActivityResult.
     */
    public static final int REQUEST_CODE_SECTION = 1;  //意向板块
    public static final int REQUEST_CODE_PLOT = 2;  //意向小区

    /**
     * The presenter and parser are filled in by CustomerRequireInfoEditActivity_MembersInjector by
     * writing these package-private fields directly.
     */
    @Inject
    @Presenter
    CustomerRequireInfoEditPresenter mPresenter;
    @Inject
    ParmParserUtil parmParserUtil;

    /**
     * 打开完善客户信息界面
     */
    public static Intent navigateToRequireInfoEditActivity(Context context, CusRegistIntentParmBody body) {
        // A null body gives a null Intent rather than an exception, so callers must check the
        // result before starting it.
        if (body == null) {
            return null;
        }
        Intent intent = new Intent(context, CustomerRequireInfoEditActivity.class);
        // putExtra only accepts a Parcelable or Serializable object here, so
        // CusRegistIntentParmBody must be one of these to travel in the Intent.
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT, body);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_require_info_edit);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        setTitle("完善客户信息");
        // The keyboard starts hidden, and the window resizes instead of being covered when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //grid布局:收房买房时使用,买房时的grid布局
        buyTypeSelAdapter = new ParmSelectAdapter(false);
        // All three grids use four columns with a transparent 10dp gap drawn by
        // GridItemDecoration.
        recyclerBuyType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerBuyType.addItemDecoration(new GridItemDecoration(this, ScreenUtil.dip2px(10), android.R.color.transparent));
        recyclerBuyType.setAdapter(buyTypeSelAdapter);
        // Each selection emitted by the adapter goes straight to the presenter; the view keeps no
        // copy of it.
        buyTypeSelAdapter.getPublishSubject().subscribe(selected -> mPresenter.setBuyOrRentType(selected));
        //grid布局:2种类型:买房,租房时候样式选择器,租房时的grid布局
        leaseTypeSelAdapter = new ParmSelectAdapter(true, "");
        recyclerLeaseType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerLeaseType.addItemDecoration(new GridItemDecoration(this, ScreenUtil.dip2px(10), android.R.color.transparent));
        recyclerLeaseType.setAdapter(leaseTypeSelAdapter);
        leaseTypeSelAdapter.getPublishSubject().subscribe(selected -> mPresenter.setBuyOrRentType(selected));
        //grid布局:2种类型:收房,买房都使用
        houseUsageSelAdapter = new ParmSelectAdapter(false);
        recyclerHouseUsage.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerHouseUsage.addItemDecoration(new GridItemDecoration(this, ScreenUtil.dip2px(10), android.R.color.transparent));
        recyclerHouseUsage.setAdapter(houseUsageSelAdapter);
        // Besides the emitted selection, the current getSelectedCnMsg list is read from the
        // adapter at emission time, and both are handed to the presenter together.
        houseUsageSelAdapter.getPublishSubject().subscribe(selected -> {
            final List<String> selectedSource = houseUsageSelAdapter.getSelectedCnMsg();
            mPresenter.setHouseUsage(selected, selectedSource);
        });
    }

    @Override
    public void showBuyTypeSel(List<DicDefinitionModel> dics, List<String> selected) {
        // The data is set first and a selection is applied only when one is supplied. The lease
        // label and grid are then hidden, so only the buy grid stays visible. showLeaseTypeSel
        // does the reverse, and calling both would hide both grids.
        buyTypeSelAdapter.setData(dics);
        if (selected != null) {
            buyTypeSelAdapter.setSelected(selected);
        }
        tvLeaseType.setVisibility(View.GONE);
        recyclerLeaseType.setVisibility(View.GONE);
    }

    @Override
    public void showLeaseTypeSel(List<DicDefinitionModel> dics, List<String> selected) {
        leaseTypeSelAdapter.setData(dics);
        if (selected != null) {
            leaseTypeSelAdapter.setSelected(selected);
        }
        tvBuyType.setVisibility(View.GONE);
        recyclerBuyType.setVisibility(View.GONE);
    }

    /**
     * The usage grid is never hidden here; it stays visible for both buying and leasing.
     */
    @Override
    public void showHouseUsageSel(List<DicDefinitionModel> dics, List<String> selected) {
        houseUsageSelAdapter.setData(dics);
        if (selected != null) {
            houseUsageSelAdapter.setSelected(selected);
        }
    }

    @Override
    public void showGotoBtn(String btnStr) {
        // The button label comes from the presenter and differs with the path that onViewClicked
        // takes.
        csbGotoOrConfirm.setText(btnStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data stop here, so the presenter only ever gets
        // RESULT_OK with a non-null Intent.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call reapplies the title, unit, starting indices and listener, but the wheel lists are
     * only those passed on the first call, because setPicker runs only at creation.
     */
    @Override
    public void initHouseBudgetPicker(ArrayList<String> mainDatas, ArrayList<String> subDatas, int mainIndex, int subIndex) {
        if (houseBudgetPicker == null) {
            houseBudgetPicker = new IntervalPickerView<>(this);
            houseBudgetPicker.setPicker(mainDatas, subDatas);
            houseBudgetPicker.setCyclic(false);
        }
        houseBudgetPicker.setTitle("选择预算");
        // The unit is 万元 for CaseType.CASE_TYPE_BUY_SALE and 元 for any other case type.
        houseBudgetPicker.setUnit(mPresenter.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "万元" : "元");
        houseBudgetPicker.showBetweenIndicator(true);
        houseBudgetPicker.setSelectOptions(mainIndex, subIndex);
        // On confirm, parseIntervalValueAndShow receives the chosen pair and the error text for a
        // minimum above the maximum, and writes to tvBudget. The presenter stores the indices only
        // if it returns true, and the picker closes either way.
        houseBudgetPicker.setOnoptionsSelectListener((int optionMainIndex, int optionSubIndex) -> {
                    final boolean selParmLowHight = parmParserUtil.parseIntervalValueAndShow(tvBudget, houseBudgetPicker, "最小预算不能大于最大预算"
                            , mainDatas, subDatas, optionMainIndex, optionSubIndex, this);
                    if (selParmLowHight) {
                        mPresenter.setHouseBudgetSelected(optionMainIndex, optionSubIndex);
                    }
                    houseBudgetPicker.dismiss();
                }
        );
        houseBudgetPicker.show();
    }

    /**
     * Follows the same pattern as the budget picker, with a fixed ㎡ unit; only a valid pair is
     * stored with setHouseAreaSelected.
     */
    @Override
    public void initHouseAreaPicker(ArrayList<String> mainDatas, ArrayList<String> subDatas, int mainIndex, int subIndex) {
        if (houseAreaPicker == null) {
            houseAreaPicker = new IntervalPickerView<>(this);
            houseAreaPicker.setPicker(mainDatas, subDatas);
            houseAreaPicker.setCyclic(false);
        }
        houseAreaPicker.setTitle("选择面积");
        houseAreaPicker.setUnit("㎡");
        houseAreaPicker.showBetweenIndicator(true);
        houseAreaPicker.setSelectOptions(mainIndex, subIndex);
        houseAreaPicker.setOnoptionsSelectListener((int optionMainIndex, int optionSubIndex) -> {
            final boolean selParmLowHight = parmParserUtil.parseIntervalValueAndShow(tvAreaExpect, houseAreaPicker, "最小面积不能大于最大面积"
                    , mainDatas, subDatas, optionMainIndex, optionSubIndex, this);
            if (selParmLowHight) {
                mPresenter.setHouseAreaSelected(optionMainIndex, optionSubIndex);
            }
            houseAreaPicker.dismiss();
        });
        houseAreaPicker.show();
    }

    /**
     * Follows the same pattern as the budget picker, for room-count ranges with the unit 室; only a
     * valid pair is stored with setHouseFloorTypeSelected.
     */
    @Override
    public void initHouseFloorTypePicker(ArrayList<String> mainDatas, ArrayList<String> subDatas, int mainIndex, int subIndex) {
        if (houseFloorTypePicker == null) {
            houseFloorTypePicker = new IntervalPickerView<>(this);
            houseFloorTypePicker.setPicker(mainDatas, subDatas);
            houseFloorTypePicker.setCyclic(false);
        }
        houseFloorTypePicker.setTitle("选择户型");
        houseFloorTypePicker.setUnit("室");
        houseFloorTypePicker.showBetweenIndicator(true);
        houseFloorTypePicker.setSelectOptions(mainIndex, subIndex);
        houseFloorTypePicker.setOnoptionsSelectListener((int optionMainIndex, int optionSubIndex) -> {
                    final boolean selParmLowHight = parmParserUtil.parseIntervalValueAndShow(tvFloorTypeExpect, houseFloorTypePicker, "最小户型不能大于最大户型"
                            , mainDatas, subDatas, optionMainIndex, optionSubIndex, this);
                    if (selParmLowHight) {
                        mPresenter.setHouseFloorTypeSelected(optionMainIndex, optionSubIndex);
                    }
                    houseFloorTypePicker.dismiss();
                }
        );
        houseFloorTypePicker.show();
    }

    /**
     * Follows the same pattern as the budget picker, for floor ranges with the unit 层; only a
     * valid pair is stored with setHouseFloorSelected.
     */
    @Override
    public void initHouseFloorPicker(ArrayList<String> mainDatas, ArrayList<String> subDatas, int mainIndex, int subIndex) {
        if (houseFloorPicker == null) {
            houseFloorPicker = new IntervalPickerView<>(this);
            houseFloorPicker.setPicker(mainDatas, subDatas);
            houseFloorPicker.setCyclic(false);
        }
        houseFloorPicker.setTitle("选择楼层");
        houseFloorPicker.setUnit("层");
        houseFloorPicker.showBetweenIndicator(true);
        houseFloorPicker.setSelectOptions(mainIndex, subIndex);
        houseFloorPicker.setOnoptionsSelectListener((int optionMainIndex, int optionSubIndex) -> {
                    final boolean selParmLowHight = parmParserUtil.parseIntervalValueAndShow(tvFloorExpect, houseFloorPicker, "最小层数不能大于最大层数"
                            , mainDatas, subDatas, optionMainIndex, optionSubIndex, this);
                    if (selParmLowHight) {
                        mPresenter.setHouseFloorSelected(optionMainIndex, optionSubIndex);
                    }
                    houseFloorPicker.dismiss();
                }
        );
        houseFloorPicker.show();
    }

    @OnClick({R.id.tv_region_expect, R.id.tv_plot_expect, R.id.tv_floor_type_expect, R.id.tv_floor_expect
            , R.id.tv_area_expect, R.id.tv_budget, R.id.csb_goto_or_confirm})
    public void onViewClicked(View view) {
        // The four interval fields and the region field pass the tap to the presenter, which
        // replies by calling back an init*Picker method or navigateToChooseRegionSectionActivity.
        switch (view.getId()) {
            case R.id.tv_budget:
                mPresenter.onHouseBudgetClick();
                break;
            case R.id.tv_area_expect:
                mPresenter.onHouseAreaClick();
                break;
            case R.id.tv_floor_type_expect:
                mPresenter.onHouseFloorTypeClick();
                break;
            case R.id.tv_floor_expect:
                mPresenter.onHouseFloorClick();
                break;
            case R.id.tv_plot_expect:
                //小区
                startActivityForResult(HouseSearchActivity.navegationHouseSearchActivityFromPlot(this, mPresenter.getCaseType()
                        , 5, 0
                        , mPresenter.getSelectedPlotExpect(), "请输入小区", "最多选择", "个小区", "至少选择", "个小区")
                        , REQUEST_CODE_PLOT);
                break;
            case R.id.tv_region_expect:
                //板块
                mPresenter.onRegionExpectClick();
                break;
            case R.id.csb_goto_or_confirm:
                // When a customer detail model exists, the presenter saves the change and
                // dataUpdateSuc finishes this screen. Otherwise the next edit screen opens on top,
                // and this screen stays in the back stack.
                if (mPresenter.getCustDetailModel() != null) {
                    mPresenter.updateCustInfo();
                } else {
                    startActivity(CustomerOtherRequireEditActivity.navigateToOtherRequireEditActivity(this, mPresenter.newCusRegistIntentParmBody()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dataUpdateSuc() {
        // RESULT_OK lets the screen that launched this one know the update succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void navigateToChooseRegionSectionActivity(ArrayList<Integer> regoinTagNations) {
        // The region chooser opens preloaded with the ids already chosen, so it can show the
        // current selection; the new choice returns under REQUEST_CODE_SECTION.
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, regoinTagNations
                , true, "选择意向区域"), REQUEST_CODE_SECTION);
    }

    @Override
    public void setRegionSection(String region) {
        tvRegionExpect.setText(region);
    }

    @Override
    public void showPlotExpect(CharSequence text) {
        tvPlotExpect.setText(text);
    }

    /**
     * Fills every interval and text field from a saved body; the grids are filled separately by
     * the show*Sel callbacks.
     */
    @Override
    public void loadDataSuc(CustomerRegistOrUpdateBody data, String section) {
        // The price text is formatted with the case type as an Integer, so that the right unit can
        // be chosen as in the budget picker.
        tvBudget.setText(parmParserUtil.getHousePrice(data.getHousePriceLow(), data.getHousePriceHigh()
                , Integer.valueOf(mPresenter.getCaseType())));
        tvAreaExpect.setText(parmParserUtil.getHouseArea(data.getHouseAreaLow(), data.getHouseAreaHigh(), null));
        tvRegionExpect.setText(section);
        tvPlotExpect.setText(data.getBuildName());
        // The room range is read from getHouseRoom as the lower bound and getHouseRoom1 as the
        // upper bound.
        tvFloorTypeExpect.setText(parmParserUtil.getFloorType(data.getHouseRoom(), data.getHouseRoom1(), null));
        tvFloorExpect.setText(parmParserUtil.getFloor(data.getHouseFloorLow(), data.getHouseFloorHigh(), null));
    }

    private void showSelectData(CharSequence title, List<DicDefinitionModel> data, String defaultSelectKey) {
    }

}
