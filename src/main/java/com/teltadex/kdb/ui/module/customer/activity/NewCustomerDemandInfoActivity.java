/*
 * Shows a customer's demand as four numeric ranges and four label lists, and reports every change
 * to an injected presenter. The presenter fills the screen through the onInit callbacks. Changes
 * go back to it as presenter calls: typed text through TextWatchers, slider moves through each
 * RangeSelectView's text listener, and label picks through adapter callbacks. A slider move
 * rewrites its pair of EditTexts, and setText fires their watchers, so a slider change reaches the
 * presenter by the same path as typing. Tapping the operation view hands control to the presenter.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerDemandInfo;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerDemandInfoContract;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerDemandInfoPresenter;
import com.teltadex.kdb.ui.widget.RangeSelectView;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.LimitedMaxInputFilter;
import com.teltadex.kdb.utils.LimitedMinInputFilter;
import com.teltadex.kdb.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class NewCustomerDemandInfoActivity extends FrameActivity implements NewCustomerDemandInfoContract.View {
    /**
     * Set by the members injector. Every listener in this class calls it without a null check.
     */
    @Inject
    @Presenter
    NewCustomerDemandInfoPresenter mNewCustomerDemandInfoPresenter;


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.ll_house_direct)
    LinearLayout mLlHouseDirect;
    @BindView(R.id.ll_payType)
    LinearLayout mLlPayType;
    @BindView(R.id.ll_house_fitment)
    LinearLayout mLlHouseFitment;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.tv_budget) // 总价 value tag 单位
            TextView mTvBudget;
    @BindView(R.id.tv_area) // 占比 value tag 单位
            TextView mTvArea;
    /**
     * Each range has a start and an end box. A pair shares one min/max filter setup and one
     * slider, wired together in the matching onInit filter method.
     */
    @BindView(R.id.et_area_start) // 始
            EditText mEtAreaStart;
    @BindView(R.id.et_area_end) // 终
            EditText mEtAreaEnd;
    @BindView(R.id.et_budget_start) // 始
            EditText mEtBudgetStart;
    @BindView(R.id.et_budget_end) // 终
            EditText mEtBudgetEnd;
    @BindView(R.id.tv_budget_unit) // 总价 value tag 单位
            TextView mTvBudgetUnit;
    @BindView(R.id.tv_area_unit) // 占比 value tag 单位
            TextView mTvAreaUnit;

    @BindView(R.id.et_room_start) // 始
            EditText mEtRoomStart;
    @BindView(R.id.et_room_end) // 终
            EditText mEtRoomEnd;
    @BindView(R.id.tv_room_unit)
    TextView mTvRoomUnit;

    @BindView(R.id.et_floor_start) // 始
            EditText mEtFloorStart;
    @BindView(R.id.et_floor_end) // 终
            EditText mEtFloorEnd;
    @BindView(R.id.tv_floor_unit)
    TextView mTvFloorUnit;

    /**
     * Each slider is tied to one pair of EditTexts in its onInit method. Moving it overwrites both
     * boxes.
     */
    @BindView(R.id.rsv_range_area) // 面积范围
            RangeSelectView mRsvRangeArea;
    @BindView(R.id.rsv_range_budget) // 价格范围
            RangeSelectView mRsvRangeBudget;
    @BindView(R.id.rsv_range_HouseType) // 户型范围
            RangeSelectView mRsvRangeHouseType;
    @BindView(R.id.rsv_range_HouseFloor) // 楼层范围
            RangeSelectView mRsvRangeHouseFloor;
    @BindView(R.id.rv_use) // 使用
            RecyclerView mRvUse;
    @BindView(R.id.rv_direct) // 朝向
            RecyclerView mRvDirect;
    @BindView(R.id.rv_fitment) // 装修
            RecyclerView mRvFitment;
    @BindView(R.id.rv_payType)
    RecyclerView mRvPayType;

    @BindView(R.id.tv_houseUseage)
    TextView mTvHouseUseage;
    @BindView(R.id.tv_divide_one)
    TextView mTvDivideOne;
    @BindView(R.id.tv_divide_two)
    TextView mTvDivideTwo;
    @BindView(R.id.tv_divide_three)
    TextView mTvDivideThree;
    @BindView(R.id.tv_divide_four)
    TextView mTvDivideFour;

    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_room)
    TextView mTvRoom;


    /**
     * Created in onCreate before super.onCreate and kept for the activity's lifetime. Each backs
     * one label list.
     */
    private LabelAdapter mHouseHouseUseageAdapter;
    private LabelAdapter mHouseDirectAdapter;
    private LabelAdapter mHouseFitmentAdapter;
    private LabelAdapter mPayTypeAdapter;

    /**
     * The demand info rides under the extra key DATA1, so whatever reads it back must use that
     * same key.
     */
    public static Intent getIntent(Context context, NewCustomerDemandInfo demandInfo) {
        Intent intent = new Intent(context, NewCustomerDemandInfoActivity.class);
        intent.putExtra("DATA1", demandInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapters are built ahead of super.onCreate. That way they are not null if the base
        // class reaches any onInit label callback during that call.
        mHouseHouseUseageAdapter = new LabelAdapter();
        mHouseDirectAdapter = new LabelAdapter();
        mHouseFitmentAdapter = new LabelAdapter();
        mPayTypeAdapter = new LabelAdapter();
        super.onCreate(savedInstanceState);
        // Slides the screen in from the bottom. finish plays the matching slide-out.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_no);
        // The bound views are used straight after this call, so they must be bound by the time it
        // returns.
        setContentView(R.layout.activity_new_customer_demand_info);
        // Unlike the other three lists, the usage list skips initRecycleView. It keeps the
        // adapter's default choice mode rather than single choice.
        mRvUse.setLayoutManager(new GridLayoutManager(this, 4));
        mRvUse.setAdapter(mHouseHouseUseageAdapter);
        initRecycleView(mRvDirect, mHouseDirectAdapter);
        initRecycleView(mRvFitment, mHouseFitmentAdapter);
        initRecycleView(mRvPayType, mPayTypeAdapter);

        // afterTextChanged also fires for setText from code. That means onInit filter methods and
        // setRangeText report their values to the presenter too, not only typing does.
        mEtBudgetStart.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 0 is the default handed to StringUtil.parseInt, so the presenter always gets an
                // int, never text or null.
                mNewCustomerDemandInfoPresenter.editBudgetStart(StringUtil.parseInt(s, 0));
            }
        });
        mEtBudgetEnd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editBudgetEnd(StringUtil.parseInt(s, 0));
            }
        });
        mEtAreaStart.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editProportionStart(StringUtil.parseInt(s, 0));
            }
        });
        mEtAreaEnd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editProportionEnd(StringUtil.parseInt(s, 0));
            }
        });
        mEtRoomStart.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editRoomStart(StringUtil.parseInt(s, 0));
            }
        });
        mEtRoomEnd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editRoomEnd(StringUtil.parseInt(s, 0));
            }
        });
        mEtFloorStart.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editFloorStart(StringUtil.parseInt(s, 0));
            }
        });
        mEtFloorEnd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerDemandInfoPresenter.editFloorEnd(StringUtil.parseInt(s, 0));
            }
        });


        // Each adapter callback passes its whole current selection list, not just the label that
        // changed.
        mHouseHouseUseageAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mNewCustomerDemandInfoPresenter.editHouseUseage(data);
            }
        });
        mHouseDirectAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mNewCustomerDemandInfoPresenter.editHouseDirect(data);
            }
        });
        mHouseFitmentAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mNewCustomerDemandInfoPresenter.editHouseFitment(data);
            }
        });
        mPayTypeAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mNewCustomerDemandInfoPresenter.editPayType(data);
            }
        });

    }

    /**
     * Sets up a single-choice list that may also be left empty. Each of its lists therefore holds
     * zero or one chosen label.
     */
    private void initRecycleView(RecyclerView recyclerView, LabelAdapter labelAdapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        labelAdapter.setSingleChoice(true);
        labelAdapter.setCouldUnChoiceAll(true);
        recyclerView.setAdapter(labelAdapter);
    }

    /**
     * Loads the budget range: both boxes, their limits, the slider's unit, scale and default text,
     * and the unit label.
     */
    @Override
    public void onInitBudgetFilter(int minValue, int maxValue, String startNum, String endNum, String unit, int[] graduations) {
        // The text is set before the filters below are installed, so startNum and endNum are not
        // checked against minValue and maxValue. Each setText also fires that box's watcher, which
        // sends the parsed value to the presenter.
        mEtBudgetStart.setText(startNum);
        mEtBudgetEnd.setText(endNum);

        // Each box gets its own pair of filter instances, a lower and an upper bound on what can
        // be typed.
        mEtBudgetStart.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mEtBudgetEnd.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mRsvRangeBudget.setUnit(unit);
        // On every slider move, the boxes are rewritten from the graduations and the presenter
        // supplies the indicator text. Both use the same leftX, rightX and seekStep.
        mRsvRangeBudget.setTextShowListener((leftX, rightX, seekStep) -> {
            setRangeText(mEtBudgetStart, mEtBudgetEnd, leftX, rightX, seekStep, graduations);
            return mNewCustomerDemandInfoPresenter.getIndicatorContent(leftX, rightX, seekStep, graduations, unit);
        });
        mRsvRangeBudget.setNeedReset(false);
        mRsvRangeBudget.setGraduations(graduations);
        mRsvRangeBudget.setBuiltSelectedNum(StringUtil.formatWhenEmpty(endNum, ""));

        // Builds the slider's default label from the raw strings. For example, start "2", end "5"
        // and unit "x" give "2-5x".
        mRsvRangeBudget.setDefaultValue(String.format("%s-%s%s", startNum, endNum, unit));
        mTvBudgetUnit.setText(unit);
    }

    /**
     * Follows the same steps as the budget range, applied to the area boxes and slider.
     */
    @Override
    public void onInitProportionFilter(int minValue, int maxValue, String startNum, String endNum, String unit, int[] graduations) {
        mEtAreaStart.setText(startNum);
        mEtAreaEnd.setText(endNum);

        mEtAreaStart.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mEtAreaEnd.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mRsvRangeArea.setUnit(unit);
        mRsvRangeArea.setTextShowListener((leftX, rightX, seekStep) -> {
            setRangeText(mEtAreaStart, mEtAreaEnd, leftX, rightX, seekStep, graduations);
            return mNewCustomerDemandInfoPresenter.getIndicatorContent(leftX, rightX, seekStep, graduations, unit);
        });
        mRsvRangeArea.setNeedReset(false);
        mRsvRangeArea.setGraduations(graduations);
        mRsvRangeArea.setBuiltSelectedNum(StringUtil.formatWhenEmpty(endNum, ""));
        mRsvRangeArea.setDefaultValue(String.format("%s-%s%s", startNum, endNum, unit));
        mTvAreaUnit.setText(unit);
    }

    /**
     * Follows the same steps as the budget range, applied to the room boxes and slider.
     */
    @Override
    public void onInitRoomFilter(int minValue, int maxValue, String startNum, String endNum, String unit, int[] graduations) {
        mEtRoomStart.setText(startNum);
        mEtRoomEnd.setText(endNum);

        mEtRoomStart.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mEtRoomEnd.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mRsvRangeHouseType.setUnit(unit);
        mRsvRangeHouseType.setTextShowListener((leftX, rightX, seekStep) -> {
            setRangeText(mEtRoomStart, mEtRoomEnd, leftX, rightX, seekStep, graduations);
            return mNewCustomerDemandInfoPresenter.getIndicatorContent(leftX, rightX, seekStep, graduations, unit);
        });
        mRsvRangeHouseType.setNeedReset(false);
        mRsvRangeHouseType.setGraduations(graduations);
        mRsvRangeHouseType.setBuiltSelectedNum(StringUtil.formatWhenEmpty(endNum, ""));
        mRsvRangeHouseType.setDefaultValue(String.format("%s-%s%s", startNum, endNum, unit));
        mTvRoomUnit.setText(unit);
    }

    /**
     * Follows the same steps as the budget range, applied to the floor boxes and slider.
     */
    @Override
    public void onInitFloorFilter(int minValue, int maxValue, String startNum, String endNum, String unit, int[] graduations) {
        mEtFloorStart.setText(startNum);
        mEtFloorEnd.setText(endNum);

        mEtFloorStart.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mEtFloorEnd.setFilters(new InputFilter[]{new LimitedMinInputFilter(minValue), new LimitedMaxInputFilter(maxValue)});
        mRsvRangeHouseFloor.setUnit(unit);
        mRsvRangeHouseFloor.setTextShowListener((leftX, rightX, seekStep) -> {
            setRangeText(mEtFloorStart, mEtFloorEnd, leftX, rightX, seekStep, graduations);
            return mNewCustomerDemandInfoPresenter.getIndicatorContent(leftX, rightX, seekStep, graduations, unit);
        });
        mRsvRangeHouseFloor.setNeedReset(false);
        mRsvRangeHouseFloor.setGraduations(graduations);
        mRsvRangeHouseFloor.setBuiltSelectedNum(StringUtil.formatWhenEmpty(endNum, ""));
        mRsvRangeHouseFloor.setDefaultValue(String.format("%s-%s%s", startNum, endNum, unit));
        mTvFloorUnit.setText(unit);
    }


    /**
     * Asks the presenter to map slider positions to values, then writes them into the boxes. That
     * triggers the watchers and so reports both values back to the presenter.
     */
    private void setRangeText(EditText etStart, EditText etEnd, int leftX, int rightX, float seekStep, int[] graduations) {
        int[] range = mNewCustomerDemandInfoPresenter.getRange(leftX, rightX, seekStep, graduations);
        // Only elements 1 and 2 are read, so the returned array needs at least three entries.
        // Element 0 is ignored here.
        etStart.setText(String.valueOf(range[1]));
        etEnd.setText(String.valueOf(range[2]));
    }

    @Override
    public void onInitHouseUesageData(List<GroupLabelModel.LabelModel> data) {
        mHouseHouseUseageAdapter.setData(data);
    }

    /**
     * Clears any earlier picks before adding, so the given list replaces the selection rather than
     * adding to it.
     */
    @Override
    public void onInitHouseUseage(List<GroupLabelModel.LabelModel> data) {
        mHouseHouseUseageAdapter.reset();
        mHouseHouseUseageAdapter.addChoice(data);
    }

    @Override
    public void onInitHouseDirectData(List<GroupLabelModel.LabelModel> data) {
        mHouseDirectAdapter.setData(data);
    }

    /**
     * Clears first so that the single-choice list ends with exactly this label chosen.
     */
    @Override
    public void onInitHouseDirect(GroupLabelModel.LabelModel houseDirect) {
        mHouseDirectAdapter.reset();
        mHouseDirectAdapter.addChoice(houseDirect);
    }

    @Override
    public void onInitFitmentData(List<GroupLabelModel.LabelModel> data) {
        mHouseFitmentAdapter.setData(data);
    }

    @Override
    public void onInitHouseFitment(GroupLabelModel.LabelModel houseFitment) {
        mHouseFitmentAdapter.reset();
        mHouseFitmentAdapter.addChoice(houseFitment);
    }

    @Override
    public void onInitPayTypeData(List<GroupLabelModel.LabelModel> data) {
        mPayTypeAdapter.setData(data);
    }

    @Override
    public void onInitPayType(GroupLabelModel.LabelModel payType) {
        mPayTypeAdapter.reset();
        mPayTypeAdapter.addChoice(payType);
    }

    /**
     * The exit slide runs after super.finish. It pairs with the slide-in set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_bottom);
    }

    /**
     * The tap only delegates; what the operation does is decided by the presenter.
     */
    @OnClick(R.id.tv_operation)
    public void onViewClicked() {
        mNewCustomerDemandInfoPresenter.operation();
    }


}
