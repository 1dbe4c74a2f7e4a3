/*
 * A full-screen "more filters" popup for the house list. Every chip grid and text field writes
 * straight into one shared HouseListRequestBody as the user edits, and the confirm button hands
 * that same object to the OnChooseListener. Time, scope, real-house, status and area rows are
 * built synchronously from resources or fixed lists. Usage, orientation and fitment rows are built
 * only when their CommonRepository dictionary queries emit. The reset path restores each section
 * to its first or "全部" entry and clears the matching request fields. Dismissing through the mask
 * does not undo edits already written to the request.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.HouseMoreDialogBuildModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SelectUseAgeFirstBean;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseListSelectMoreAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseListSelectPriceOrAreaAdapter;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.widget.GridSpacingItemDecoration;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import static android.text.TextUtils.isEmpty;

/**
 * 房源列表更多筛选的选择
 */
public class HouseListSelectMorePopupWindow extends PopupWindow {

    /**
     * Full-screen backdrop; a tap on it reaches onViewClicked, which dismisses the window without
     * calling the listener.
     */
    @BindView(R.id.dialogMask)
    View mDialogMask;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;
    @BindView(R.id.layout_trueHouse)
    RelativeLayout mLayoutTrueHouse;
    /**
     * Checkbox mirrored by onSwitchTrueFlag into the request's trueHouse and filterFlag fields;
     * reset unchecks it.
     */
    @BindView(R.id.switch_trueFlag)
    CheckBox mSwitchTrueFlag;
    /**
     * Custom area bounds; their text handlers copy both fields into area1/area2 and clear the
     * preset area chips, unless isNeedAreaTextChanged is false.
     */
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.linear_customArea)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.linear_houseBuildingBlock)
    LinearLayout mLinearHouseBuildingBlock;
    /**
     * Lower floor bound, written to floor1; confirm rejects it when it is larger than the upper
     * bound in mEditFloors.
     */
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    /**
     * Upper floor bound, written to floor2.
     */
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    /**
     * The three building-block fields feed num, roof and unit on the request, each as trimmed-free
     * raw text or null when empty.
     */
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.linear_houseNum)
    LinearLayout mLinearHouseNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.recycler_house_usage)
    RecyclerView mRecyclerHouseUsage;

    @BindView(R.id.ll_floor)
    LinearLayout mLlFloor;
    @BindView(R.id.ll_fitment)
    LinearLayout mLlFitment;
    @BindView(R.id.ll_orientation)
    LinearLayout mLlOrientation;
    /**
     * Section wrappers below are shown or hidden by the setShow* methods; hiding one does not
     * clear what it already wrote into the request.
     */
    @BindView(R.id.ll_time)
    LinearLayout mLinTime;
    @BindView(R.id.ll_scope)
    LinearLayout mLinScope;
    @BindView(R.id.recycler_is_real_house)
    RecyclerView mRecyclerIsRealHouse;
    @BindView(R.id.ll_is_real_house)
    LinearLayout mLlIsRealHouse;
    @BindView(R.id.ll_house_validity)
    LinearLayout mLlHouseValidity;
    @BindView(R.id.recycler_house_validity)
    RecyclerView mRecyclerHouseValidity;
    /**
     * Scope grid is the only multi-select grid; every other grid here is single-select.
     */
    @BindView(R.id.recycler_house_scope)
    RecyclerView mRecyclerHouseScope;
    @BindView(R.id.tv_view)
    TextView mTvView;

    private String areaUnit;// 面积单位，默认㎡
    private String priceUnit;// 售价底价单位，默认万元
    /**
     * Compared against CaseType.CASE_TYPE_BUY_LEASE in initCaseTypeValue to pick the price unit.
     */
    private int caseType;
    /**
     * The caller's request object itself, not a copy, so every handler edit is visible to the
     * caller at once, even before confirm.
     */
    private HouseListRequestBody mRequestModel;

    /**
     * One adapter per grid; each is created in its init method and must be notified after its bean
     * list is mutated so the checked state redraws.
     */
    private HouseListSelectMoreAdapter houseTimeAdapter, houseScopeAdapter, houseUsageAdapter, houseAreaAdapter, houseOrientationAdapter, houseFitmentAdapter, houseIsRealAdapter, houseStatusAdapter;
    private HouseListSelectPriceOrAreaAdapter adapter;
    private List<RegionModel> regionModelList;
    private List<FilterCommonBean> filterCommonBeanList;

    /**
     * Backing lists for each grid, shared by the init method that builds them, the click handler
     * that flips checked flags, and the reset method that restores the default entry.
     */
    private List<FilterCommonBean> selectMoreHouseScopeBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    private List<FilterCommonBean> selectMoreHouseUsageBeanList;
    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    /**
     * Fixed three-entry lists for the real-house and validity grids; the first entry "全部" carries
     * a null upload value.
     */
    private List<FilterCommonBean> selectHouseIsRealBeanList;
    private List<FilterCommonBean> selectHouseStatusBeanList;

    String[] houseTimeArray;// 房源时间数组
    String[] houseScopeArray;// 查看范围数组
    /**
     * Upload values matched to houseTimeArray by index, so both arrays must have at least the same
     * length or building the time rows throws.
     */
    String[] houseTimeUpLoadArray;
    private boolean isShowTrueHouse; // 是否显示真房源
    private boolean isShowFloor; // 是否显示楼层
    private boolean isShowFitment; // 是否显示装修
    private boolean isShowOrentation; // 是否显示朝向
    private boolean isShowRidgepole; // 是否显示栋座
    private boolean isShowTime; // 是否显示时间

    /**
     * Cleared only while resetCustomArea empties the area fields, so the text handlers skip that
     * programmatic change.
     */
    private boolean isNeedAreaTextChanged = true;
    private boolean isShowOwnCollectHouse;
    private boolean isShowContactOwnerHouse;

    private Activity activity;

    private CommonRepository mCommonRepository;

    /**
     * Receives the request on confirm; while it is null the confirm button validates but neither
     * notifies nor dismisses.
     */
    private OnChooseListener onChooseListener;
    /**
     * Source of the client key that isLogin tests; when it is null isLogin treats the user as
     * logged in.
     */
    PrefManager mPrefManager;

    /**
     * Callback fired by confirm with the same request object the window has been editing.
     */
    public interface OnChooseListener {
        void onChooseValue(HouseListRequestBody requestModel);
    }


    /**
     * Builds the window with the default time labels from resources, since houseTimeArray stays
     * null here.
     */
    public HouseListSelectMorePopupWindow(Activity activity,
                                          CommonRepository commonRepository,
                                          int caseType,
                                          HouseListRequestBody requestModel,
                                          PrefManager prefManager) {
        this.activity = activity;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
        this.caseType = caseType;

        // Inflated without a parent; ButterKnife then binds all @BindView fields and the @OnClick
        // handler to this view.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_more_popupwindow, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the text fields can take keyboard input.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        // 设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.AnimBottomAlpha);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Needed input method plus ADJUST_RESIZE lets the keyboard shrink the window instead of
        // covering the lower fields.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        // 设置SoftInputMode
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A missing request is replaced by a fresh one, so every later handler can write to
        // mRequestModel without a null check.
        if (requestModel == null) {
            requestModel = new HouseListRequestBody(1);
        }
        mRequestModel = requestModel;
        // Replaces any earlier dialog-build state, so the recorded area chip and edited-area flag
        // start empty each time a window is built.
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());
        // Layout managers are attached before initSearchData sets adapters, and the unit fields
        // are set before any section is built.
        initCaseTypeValue();
        initRecyclerView();
        initSearchData();
    }

    /**
     * Same setup as the first constructor, but the caller supplies the time labels and their
     * upload values; passing null for either falls back to the resource arrays.
     */
    public HouseListSelectMorePopupWindow(Activity activity,
                                          CommonRepository commonRepository,
                                          int caseType,
                                          HouseListRequestBody requestModel,
                                          String[] houseTimeArray,
                                          String[] houseTimeUpLoadArray,
                                          PrefManager prefManager) {
        this.activity = activity;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
        this.caseType = caseType;
        // Stored before initHouseTime runs so the supplied arrays take the place of the resource
        // defaults.
        this.houseTimeArray = houseTimeArray;
        this.houseTimeUpLoadArray = houseTimeUpLoadArray;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_more_popupwindow, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        // 设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.AnimBottomAlpha);


        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        // 设置SoftInputMode
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (requestModel == null) {
            requestModel = new HouseListRequestBody(1);
        }
        mRequestModel = requestModel;
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());
        initCaseTypeValue();
        initRecyclerView();
        initSearchData();

    }

    /**
     * Each setShow* call only toggles visibility; the flag field keeps the last value for
     * reference.
     */
    public void setShowTrueHouse(boolean showTrueHouse) {
        isShowTrueHouse = showTrueHouse;
        mLayoutTrueHouse.setVisibility(isShowTrueHouse ? View.VISIBLE : View.GONE);
    }

    public void setShowOrentation(boolean showOrentation) {
        isShowOrentation = showOrentation;
        mLlOrientation.setVisibility(isShowOrentation ? View.VISIBLE : View.GONE);
    }

    public void setShowFloor(boolean showFloor) {
        isShowFloor = showFloor;
        mLlFloor.setVisibility(isShowFloor ? View.VISIBLE : View.GONE);
    }

    public void setShowFitment(boolean showFitment) {
        isShowFitment = showFitment;
        mLlFitment.setVisibility(isShowFitment ? View.VISIBLE : View.GONE);
    }

    public void setShowRidgepole(boolean showRidgepole) {
        isShowRidgepole = showRidgepole;
        mLinearHouseBuildingBlock.setVisibility(isShowRidgepole ? View.VISIBLE :
                View.GONE);
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
        mLinTime.setVisibility(isShowTime ? View.VISIBLE :
                View.GONE);
    }

    /**
     * Unlike most setters above, this one and the two below keep no field and only change
     * visibility.
     */
    public void setShowScope(boolean showSope) {
        mLinScope.setVisibility(showSope ? View.VISIBLE :
                View.GONE);
    }

    public void setShowHouseIsRealShow(boolean showIsRealHouse) {
        mLlIsRealHouse.setVisibility(showIsRealHouse ? View.VISIBLE :
                View.GONE);
    }

    public void setShowHouseValidity(boolean showHouseValidity) {
        mLlHouseValidity.setVisibility(showHouseValidity ? View.VISIBLE :
                View.GONE);
    }

    /**
     * Before showing, Android 7.0 and later get an explicit height reaching from the anchor to the
     * screen bottom.
     */
    @Override
    public void showAsDropDown(View anchor) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 适配 android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Screen height minus the anchor's bottom edge, plus the status bar height; with 1920
            // px height, anchor bottom at 400 and a 72 px status bar, the window gets 1592 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + PhoneCompat.getStatusBarHeight(anchor.getContext());
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Same object the handlers edit, so it reflects unconfirmed changes too.
     */
    public HouseListRequestBody getRequestModel() {
        return mRequestModel;
    }

    /**
     * Price unit is yuan for CASE_TYPE_BUY_LEASE and ten-thousand yuan otherwise; the area unit is
     * always square metres.
     */
    private void initCaseTypeValue() {
        if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            priceUnit = "元";
        } else {
            priceUnit = "万元";
        }
        areaUnit = "㎡";
    }

    /**
     * Each grid needs its own GridLayoutManager because a layout manager can belong to only one
     * RecyclerView at a time.
     */
    private void initRecyclerView() {
        int columns = 4;
        // Auto-measure lets each grid size to its rows inside the scroll view instead of needing a
        // fixed height.
        GridLayoutManager legendLayoutManager = new GridLayoutManager(activity, columns);
        legendLayoutManager.setSmoothScrollbarEnabled(true);
        legendLayoutManager.setAutoMeasureEnabled(true);

        // Scope grid uses three columns while the others use four.
        GridLayoutManager scopeLayoutManager = new GridLayoutManager(activity, 3);
        scopeLayoutManager.setSmoothScrollbarEnabled(true);
        scopeLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager orientationLayoutManager = new GridLayoutManager(activity, columns);
        orientationLayoutManager.setSmoothScrollbarEnabled(true);
        orientationLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager familyLayoutManager = new GridLayoutManager(activity, columns);
        familyLayoutManager.setSmoothScrollbarEnabled(true);
        familyLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager fitmentLayoutManager = new GridLayoutManager(activity, columns);
        fitmentLayoutManager.setSmoothScrollbarEnabled(true);
        fitmentLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager towerLayoutManager = new GridLayoutManager(activity, columns);
        towerLayoutManager.setSmoothScrollbarEnabled(true);
        towerLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager unitLayoutManager = new GridLayoutManager(activity, columns);
        unitLayoutManager.setSmoothScrollbarEnabled(true);
        unitLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager validityLayoutManager = new GridLayoutManager(activity, columns);
        validityLayoutManager.setSmoothScrollbarEnabled(true);
        validityLayoutManager.setAutoMeasureEnabled(true);

        // Every grid gets the same spacing decoration built from padding_space_10.
        mRecyclerHouseTime.setLayoutManager(legendLayoutManager);
        mRecyclerHouseTime.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));
        mRecyclerHouseScope.setLayoutManager(scopeLayoutManager);
        mRecyclerHouseScope.addItemDecoration(new GridSpacingItemDecoration(4,
                activity
                        .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));

        mRecyclerHouseUsage.setLayoutManager(unitLayoutManager);
        mRecyclerHouseUsage.addItemDecoration(new GridSpacingItemDecoration(4,
                activity
                        .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));

        mRecyclerHouseArea.setLayoutManager(towerLayoutManager);
        mRecyclerHouseArea.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));

        mRecyclerHouseOrientation.setLayoutManager(orientationLayoutManager);
        mRecyclerHouseOrientation.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));

        mRecyclerHouseFitment.setLayoutManager(familyLayoutManager);
        mRecyclerHouseFitment.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));
        mRecyclerIsRealHouse.setLayoutManager(fitmentLayoutManager);
        mRecyclerIsRealHouse.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));


        mRecyclerHouseValidity.setLayoutManager(validityLayoutManager);
        mRecyclerHouseValidity.addItemDecoration(new GridSpacingItemDecoration(4, activity
                .getResources().getDimensionPixelSize(R.dimen.padding_space_10),
                false));
    }


    /**
     * Order only matters for the synchronous sections; usage, orientation and fitment fill in
     * later when their queries emit.
     */
    private void initSearchData() {
        initHouseTime();
        initUseAge();
        initHouseArea();
        initHouseOrientation();
        initHouseFitment();
        initScope();
        initIsRealHouse();
        initHouseStatus();
    }

    /**
     * Time rows pair each label with the upload value at the same index, and the chosen value goes
     * to the request's time field.
     */
    private void initHouseTime() {
        // Null only when the first constructor was used or the caller passed null.
        if (houseTimeArray == null) {
            houseTimeArray = activity.getResources().getStringArray(R.array.houseListTime);
        }
        if (houseTimeUpLoadArray == null) {
            houseTimeUpLoadArray = activity.getResources().getStringArray(R.array.houseListTimeUpLoad);
        }


        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTimeArray.length; i++) {
            // With no time on the request the first label starts checked.
            if (isEmpty(mRequestModel.getTime()) && i == 0) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], true));
            } else if ("半年前".equals(houseTimeArray[i])) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], !isEmpty(mRequestModel.getTime())));
            } else {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i]));
            }
        }

        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
        // Single select: the loop checks only the tapped index, so the tapped bean always ends up
        // checked and its upload value becomes the time.
        houseTimeAdapter.getOnClickSubject().subscribe(integer -> {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                selectMoreHouseTimeBeanList.get(i).setChecked(integer == i);
            }
            FilterCommonBean timeBean = selectMoreHouseTimeBeanList.get(integer);

            houseTimeAdapter.notifyDataSetChanged();
            if (timeBean.isChecked()) {
                mRequestModel.setTime(timeBean.getUploadValue1());
            } else {
                mRequestModel.setTime(null);
            }
        });
    }

    /**
     * Real-house grid: "全部" sends null, the other two send "1" or "0" as trueFlag.
     */
    private void initIsRealHouse() {
        // The list is built only when Lists.isEmpty reports it empty, so a list already present is
        // kept with its checked state.
        if (Lists.isEmpty(selectHouseIsRealBeanList)) {
            // Arrays.asList gives a fixed-size list; the handlers only flip checked flags, so no
            // add or remove is needed.
            selectHouseIsRealBeanList = Arrays.asList(
                    new FilterCommonBean("全部", null, true),
                    new FilterCommonBean("真房源", "1"),
                    new FilterCommonBean("非真房源", "0")
            );
        }

        houseIsRealAdapter = new HouseListSelectMoreAdapter();
        mRecyclerIsRealHouse.setAdapter(houseIsRealAdapter);
        houseIsRealAdapter.setData(selectHouseIsRealBeanList);
        // Single-select handler; picking "全部" writes its null upload value, which clears trueFlag.
        houseIsRealAdapter.getOnClickSubject().subscribe(integer -> {
            for (int i = 0; i < selectHouseIsRealBeanList.size(); i++) {
                selectHouseIsRealBeanList.get(i).setChecked(integer == i);
            }
            FilterCommonBean houseIsReal = selectHouseIsRealBeanList.get(integer);

            houseIsRealAdapter.notifyDataSetChanged();
            if (houseIsReal.isChecked()) {
                mRequestModel.setTrueFlag(houseIsReal.getUploadValue1());
            } else {
                mRequestModel.setTrueFlag(null);
            }
        });
    }

    /**
     * Validity grid works like the real-house grid but writes houseStatus: "1" for 有效, "0" for 无效,
     * null for 全部.
     */
    private void initHouseStatus() {
        if (Lists.isEmpty(selectHouseStatusBeanList)) {
            selectHouseStatusBeanList = Arrays.asList(
                    new FilterCommonBean("全部", null, true),
                    new FilterCommonBean("有效", "1"),
                    new FilterCommonBean("无效", "0")
            );
        }

        houseStatusAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseValidity.setAdapter(houseStatusAdapter);
        houseStatusAdapter.setData(selectHouseStatusBeanList);
        houseStatusAdapter.getOnClickSubject().subscribe(integer -> {
            for (int i = 0; i < selectHouseStatusBeanList.size(); i++) {
                selectHouseStatusBeanList.get(i).setChecked(integer == i);
            }
            FilterCommonBean houseStatus = selectHouseStatusBeanList.get(integer);

            houseStatusAdapter.notifyDataSetChanged();
            if (houseStatus.isChecked()) {
                mRequestModel.setHouseStatus(houseStatus.getUploadValue1());
            } else {
                mRequestModel.setHouseStatus(null);
            }
        });
    }

    /**
     * Scope rows carry no upload values; the index alone decides which request flags are set.
     */
    private void initScope() {
        if (houseScopeArray == null) {
            houseScopeArray = activity.getResources().getStringArray(R.array.houseListScope);
        }
        // Rebuilt on each call with only the first row checked, so the scope starts at "all" even
        // if the request already had flags.
        selectMoreHouseScopeBeanList = new ArrayList<>();
        for (int i = 0; i < houseScopeArray.length; i++) {
            if (i == 0) {
                selectMoreHouseScopeBeanList.add(new FilterCommonBean(houseScopeArray[i], null, true));
            } else {
                selectMoreHouseScopeBeanList.add(new FilterCommonBean(houseScopeArray[i], null, false));
            }
        }

        houseScopeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseScope.setAdapter(houseScopeAdapter);
        houseScopeAdapter.setData(selectMoreHouseScopeBeanList);
        // Index 0 is exclusive; indices 1 and 2 toggle independently and each needs a logged-in
        // user.
        houseScopeAdapter.getOnClickSubject().subscribe(integer -> {

            // 第1、2项需要登录，未登录则跳转登录并重置
            if ((integer == 1 || integer == 2)) {
                if (!isLogin()) {
                    // isLogin has already opened the login screen, so the grid returns to "all"
                    // and the flags are cleared without toggling the tapped row.
                    resetScope();
                    return;
                }
            }

            // Tapping row 0 clears every other row.
            if (integer == 0) {
                for (int i = 0; i < selectMoreHouseScopeBeanList.size(); i++) {
                    selectMoreHouseScopeBeanList.get(i).setChecked(integer == i);
                }
            } else {
                // Any other tap drops row 0 and toggles the tapped row; tapping row 1 twice turns
                // it on, then off again.
                selectMoreHouseScopeBeanList.get(0).setChecked(false);
                FilterCommonBean scopeBean = selectMoreHouseScopeBeanList.get(integer);
                scopeBean.setChecked(!scopeBean.isChecked());
                selectMoreHouseScopeBeanList.set(integer, scopeBean);
                // Finds whether any row is still checked; row 0 was unchecked above, so only the
                // toggled rows can count.
                boolean isScopeCheck = false;
                for (FilterCommonBean filterCommonBean : selectMoreHouseScopeBeanList) {
                    if (filterCommonBean.isChecked()) {
                        isScopeCheck = filterCommonBean.isChecked();
                        break;
                    }
                }
                // When the last toggled row was turned off, row 0 is re-checked so the grid never
                // shows nothing selected.
                if (!isScopeCheck) {
                    selectMoreHouseScopeBeanList.get(0).setChecked(true);
                }
            }

            houseScopeAdapter.notifyDataSetChanged();

            // Both flags are cleared and rebuilt from the final checked rows, so a row turned off
            // also drops its flag.
            mRequestModel.setPrivateFlag(null);
            mRequestModel.setContactFlag(null);

            // Row 1 checked sets privateFlag to 1 and row 2 checked sets contactFlag to 1; with
            // both checked both flags are 1, with only row 0 both stay null.
            for (int i = 0; i < selectMoreHouseScopeBeanList.size(); i++) {
                if (selectMoreHouseScopeBeanList.get(i).isChecked()) {
                    if (i == 0) {
                        mRequestModel.setPrivateFlag(null);
                        mRequestModel.setContactFlag(null);
                    } else if (1 == i) {
                        mRequestModel.setPrivateFlag(1);
                    } else if (2 == i) {
                        mRequestModel.setContactFlag(1);
                    }
                }
            }
        });
    }

    /**
     * Loads usage and house-type dictionaries together, nests the types under their usage, and
     * builds the usage grid from the result.
     */
    private void initUseAge() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE, DicType.HOUSE_TYPE)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .flatMap(modulesMap -> {
                    // toMultimap groups entries by dicType; a type with no entries yields null, so
                    // an empty list stands in.
                    Collection<DicDefinitionModel> useAges = modulesMap.get(DicType.HOUSE_USEAGE) == null ? new ArrayList<>() :
                            modulesMap.get(DicType.HOUSE_USEAGE);
                    Collection<DicDefinitionModel> useAgeChilds = modulesMap.get(DicType.HOUSE_TYPE) == null ? new ArrayList<>() :
                            modulesMap.get(DicType.HOUSE_TYPE);
                    // For each usage, its children are the house types whose dicValue1 equals the
                    // usage's dicEnMsg.
                    return Observable.fromIterable(useAges)
                            .flatMap(dicDefinitionModel -> Observable.fromIterable(useAgeChilds)
                                    .filter(childDicType -> dicDefinitionModel.getDicEnMsg().equals(childDicType.getDicValue1()))
                                    .flatMap(firstAge -> Observable.just(firstAge))
                                    .toList()
                                    .flatMap(dics -> {
                                                // A usage with children gets a leading "不限" entry
                                                // and a trailing "其他" entry; a usage with no
                                                // children keeps an empty list.
                                                if (dics.size() > 0) {
                                                    DicDefinitionModel unlimitedItem = new DicDefinitionModel();
                                                    unlimitedItem.setDicCnMsg("不限");
                                                    unlimitedItem.setDicType(DicType.HOUSE_TYPE);
                                                    DicDefinitionModel otherItem = new DicDefinitionModel();
                                                    otherItem.setDicCnMsg("其他");
                                                    otherItem.setDicType(DicType.HOUSE_TYPE);
                                                    otherItem.setDicValue("25");
                                                    dics.add(0, unlimitedItem);
                                                    dics.add(otherItem);
                                                }
                                                // Each usage becomes a SelectUseAgeFirstBean
                                                // carrying its name, type, value and child list.
                                                return Single.just(new SelectUseAgeFirstBean(
                                                        dicDefinitionModel.getDicCnMsg(),
                                                        dicDefinitionModel.getDicType(),
                                                        dicDefinitionModel.getDicValue(),
                                                        dics
                                                ));
                                            }
                                    ).toObservable()
                            )
                            .toList()
                            .flatMap(selectUseAgeFirstBeans -> {
                                // A leading "不限" usage with no value is prepended, so the emitted
                                // list always has at least one entry.
                                SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean();
                                selectUseAgeFirstBean.setDicCnMsg("不限");
                                selectUseAgeFirstBean.setDicType(DicType.HOUSE_USEAGE);
                                selectUseAgeFirstBeans.add(0, selectUseAgeFirstBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });
                })
                .subscribe(new Consumer<List<SelectUseAgeFirstBean>>() {
                    @Override
                    public void accept(List<SelectUseAgeFirstBean> selectUseAgeFirstBeans) throws Exception {
                        // Only the usage names and values reach the grid; the child lists built
                        // above are not read here.
                        if (selectUseAgeFirstBeans != null && selectUseAgeFirstBeans.size() > 0) {
                            selectMoreHouseUsageBeanList = new ArrayList<>();
                            for (int i = 0; i < selectUseAgeFirstBeans.size(); i++) {
                                // With no usage on the request the first entry, "不限", starts
                                // checked; otherwise none starts checked.
                                if (isEmpty(mRequestModel.getUseage()) && i == 0) {
                                    selectMoreHouseUsageBeanList.add(new FilterCommonBean(selectUseAgeFirstBeans.get(i).getDicCnMsg(),
                                            selectUseAgeFirstBeans.get(i).getDicValue(), true));
                                } else {
                                    selectMoreHouseUsageBeanList.add(new FilterCommonBean(selectUseAgeFirstBeans.get(i).getDicCnMsg(),
                                            selectUseAgeFirstBeans.get(i).getDicValue()));
                                }
                            }

                            houseUsageAdapter = new HouseListSelectMoreAdapter();
                            mRecyclerHouseUsage.setAdapter(houseUsageAdapter);
                            houseUsageAdapter.setData(selectMoreHouseUsageBeanList);
                            // Single-select handler; choosing "不限" writes its null value, which
                            // clears useage.
                            houseUsageAdapter.getOnClickSubject().subscribe(integer -> {
                                for (int i = 0; i < selectMoreHouseUsageBeanList.size(); i++) {
                                    selectMoreHouseUsageBeanList.get(i).setChecked(integer == i);
                                }
                                FilterCommonBean homeWayBean = selectMoreHouseUsageBeanList.get(integer);

                                houseUsageAdapter.notifyDataSetChanged();
                                if (homeWayBean.isChecked()) {
                                    mRequestModel.setUseage(homeWayBean.getUploadValue1());
                                } else {
                                    mRequestModel.setUseage(null);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Area rows are built from the comma-separated bounds in the house_default_area string, plus a
     * leading "不限".
     */
    private void initHouseArea() {
        selectMoreHouseAreaBeanList = new ArrayList<>();

        selectMoreHouseAreaBeanList.add(new FilterCommonBean("不限", null, null, true));
        // With bounds "50,90" the rows would be 不限, 50㎡以下 (null to 50), 50-90㎡ (50 to 90) and
        // 90㎡以上 (90 to null).
        String[] areas = activity.getString(R.string.house_default_area).split(",");
        // Runs one step past the last bound so the open-ended top range gets its own row; n bounds
        // give n+1 ranges.
        for (int i = 0; i <= areas.length; i++) {
            if (i == 0) {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areas[i] + "㎡以下", null, areas[i]));
            } else if (i == areas.length) {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areas[i - 1] + "㎡以上", areas[i - 1], null));
            } else {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areas[i - 1] + "-" + areas[i] + "㎡", areas[i - 1], areas[i]));
            }
        }

        houseAreaAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseArea.setAdapter(houseAreaAdapter);
        houseAreaAdapter.setData(selectMoreHouseAreaBeanList);
        houseAreaAdapter.getOnClickSubject().subscribe(integer -> {
            // Tapping a chip marks the area as chosen from a chip rather than typed.
            mRequestModel.getDialogBuild().setEditeArea(false);

            for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                selectMoreHouseAreaBeanList.get(i).setChecked(integer == i);
            }
            FilterCommonBean areaBean = selectMoreHouseAreaBeanList.get(integer);

            houseAreaAdapter.notifyDataSetChanged();
            // The chosen bean is kept in the dialog-build model, and its two upload values become
            // area1 and area2, with empty bounds sent as null.
            if (areaBean.isChecked()) {
                mRequestModel.getDialogBuild().setAreaBean(areaBean);
                mRequestModel.setArea1(isEmpty(areaBean.getUploadValue1()) ? null : Integer.valueOf(areaBean.getUploadValue1()));
                mRequestModel.setArea2(isEmpty(areaBean.getUploadValue2()) ? null : Integer.valueOf(areaBean.getUploadValue2()));
            } else {
                mRequestModel.getDialogBuild().setAreaBean(null);
                mRequestModel.setArea1(null);
                mRequestModel.setArea2(null);
            }
            // Clears the typed area fields without firing their handlers, so the chip's bounds
            // stay in the request.
            resetCustomArea();
        });
    }

    /**
     * Orientation rows come from the HOUSE_DIRECT dictionary, each bean holding the entry name and
     * value.
     */
    private void initHouseOrientation() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(model -> Observable.just(new FilterCommonBean(model.getDicCnMsg(), model.getDicValue())))
                .toList()
                .subscribe(filterCommonBeans -> {
                    selectMoreHouseOrientationBeanList = filterCommonBeans;
                    // "不限" is prepended as the checked default; RxJava's toList emits an
                    // ArrayList, so the insert is allowed.
                    selectMoreHouseOrientationBeanList.add(0, new FilterCommonBean("不限", null, true));

                    houseOrientationAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHouseOrientation.setAdapter(houseOrientationAdapter);
                    houseOrientationAdapter.setData(selectMoreHouseOrientationBeanList);
                    houseOrientationAdapter.getOnClickSubject().subscribe(integer -> {
                        for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                            selectMoreHouseOrientationBeanList.get(i).setChecked(integer == i);
                        }
                        FilterCommonBean diretionBean = selectMoreHouseOrientationBeanList.get(integer);

                        houseOrientationAdapter.notifyDataSetChanged();
                        if (diretionBean.isChecked()) {
                            // An empty upload value, as on "不限", is sent as null.
                            mRequestModel.setDirect(isEmpty(diretionBean.getUploadValue1()) ? null : diretionBean.getUploadValue1());
                        } else {
                            mRequestModel.setDirect(null);
                        }
                    });
                });
    }


    /**
     * Fitment rows come from the HOUSE_FITMENT dictionary, filtered to the dictionary values
     * listed below.
     */
    private void initHouseFitment() {
        mCommonRepository
                .queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(model -> {
                    // Only entries whose dicValue is "1", "2", "3" or "6" pass; all others are
                    // left out of the grid.
                    return "1".equals(model.getDicValue()) ||
                            "2".equals(model.getDicValue()) ||
                            "3".equals(model.getDicValue()) ||
                            "6".equals(model.getDicValue());
                })
                .flatMap(model -> Observable.just(new FilterCommonBean(model.getDicCnMsg(), model.getDicValue())))
                .toList()
                .subscribe(filterCommonBeans -> {
                    // "不限" is prepended as the checked default, as for orientation.
                    selectMoreHouseFitmentBeanList = filterCommonBeans;
                    selectMoreHouseFitmentBeanList.add(0,
                            new FilterCommonBean("不限", null, true));

                    new ArrayList<>();
                    houseFitmentAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHouseFitment.setAdapter(houseFitmentAdapter);
                    houseFitmentAdapter.setData(selectMoreHouseFitmentBeanList);
                    houseFitmentAdapter.getOnClickSubject().subscribe(integer -> {
                        for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                            selectMoreHouseFitmentBeanList.get(i).setChecked(integer == i);
                        }
                        FilterCommonBean fitmentBean = selectMoreHouseFitmentBeanList.get(integer);

                        houseFitmentAdapter.notifyDataSetChanged();
                        if (fitmentBean.isChecked()) {
                            mRequestModel.setFitment(isEmpty(fitmentBean.getUploadValue1()) ? null : fitmentBean.getUploadValue1());
                        } else {
                            mRequestModel.setFitment(null);
                        }
                    });
                });
    }

    /**
     * Clears both typed area fields while suppressing their text handlers.
     */
    private void resetCustomArea() {
        // Without this flag the handlers would run on each clear, mark the area as typed and
        // uncheck the chip just chosen.
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }

    /**
     * Moves the area chip back to "不限" without touching area1/area2; callers set those themselves.
     */
    private void resetSelectArea() {
        if (selectMoreHouseAreaBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
            selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
        }

        houseAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the checkbox, the trueHouse flag and filterFlag in step: checked sends "1", unchecked
     * sends null.
     */
    void onSwitchTrueFlag(CompoundButton buttonView, boolean isChecked) {
        mSwitchTrueFlag.setChecked(isChecked);
        if (mRequestModel != null) {
            mRequestModel.setTrueHouse(isChecked);
        }
        mRequestModel.setFilterFlag(isChecked ? "1" : null);
    }

    /**
     * Returns false and opens the login shortcut screen when the stored client key is empty; it
     * does not wait for the login result.
     */
    protected boolean isLogin() {
        // With no PrefManager the check is skipped and the user counts as logged in.
        if (mPrefManager != null && isEmpty(mPrefManager.getClientKey())) {
            activity.startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(activity));
            return false;
        }
        return true;
    }

    /**
     * Typing a minimum area switches the area to typed mode, unchecks the chips and writes both
     * bounds from the two fields.
     */
    void minAreaAfterTextChanged(Editable editable) {
        if (isNeedAreaTextChanged) {
            mRequestModel.getDialogBuild().setEditeArea(true);
            // The preset chip and the typed bounds are exclusive; typing drops the chip back to
            // "不限".
            resetSelectArea();
            // Input must parse as an int; Integer.valueOf throws for other text or values beyond
            // the int range, and an empty field sends null.
            mRequestModel.setArea1(isEmpty(editable.toString()) ? null : Integer.valueOf(editable.toString()));
            mRequestModel.setArea2(isEmpty(mEditMaxArea.getText().toString()) ? null : Integer.valueOf(mEditMaxArea.getText().toString()));
        }
    }

    /**
     * Mirror of the minimum handler: the typed value is the upper bound and the other field
     * supplies the lower bound.
     */
    void maxAreaAfterTextChanged(Editable editable) {
        if (isNeedAreaTextChanged) {
            mRequestModel.getDialogBuild().setEditeArea(true);
            resetSelectArea();
            mRequestModel.setArea1(isEmpty(mEditMinArea.getText().toString()) ? null : Integer.valueOf(mEditMinArea.getText().toString()));
            mRequestModel.setArea2(isEmpty(editable.toString()) ? null : Integer.valueOf(editable.toString()));
        }
    }

    /**
     * Building-block text is sent as typed, with an empty field sent as null.
     */
    void houseRidgepoleAfterTextChanged(Editable editable) {
        mRequestModel.setRoof(isEmpty(editable.toString()) ? null : editable.toString());
    }

    void houseElementAfterTextChanged(Editable editable) {
        mRequestModel.setUnit(isEmpty(editable.toString()) ? null : editable.toString());
    }

    void houseNumberAfterTextChanged(Editable editable) {
        mRequestModel.setNum(isEmpty(editable.toString()) ? null : editable.toString());
    }

    /**
     * Floor text goes through Integer.valueOf, so it must parse as an int; an empty field sends
     * null.
     */
    void houseFloorAfterTextChanged(Editable editable) {
        mRequestModel.setFloor1(isEmpty(editable.toString()) ? null : Integer.valueOf(editable.toString()));
    }

    void houseFloorsAfterTextChanged(Editable editable) {
        mRequestModel.setFloor2(isEmpty(editable.toString()) ? null : Integer.valueOf(editable.toString()));
    }

    /**
     * Clears typed bounds and chips, then both area values on the request, since resetSelectArea
     * leaves them alone.
     */
    private void resetHouseArea() {
        resetCustomArea();
        resetSelectArea();
        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);
    }

    /**
     * The usage list stays null until its dictionary query emits, so reset does nothing before
     * then.
     */
    private void resetUse() {
        if (selectMoreHouseUsageBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseUsageBeanList.size(); i++) {
            selectMoreHouseUsageBeanList.get(i).setChecked(i == 0);
        }
        houseUsageAdapter.notifyDataSetChanged();
        mRequestModel.setUseage(null);
        // houseType is cleared too, though the usage grid itself writes only useage.
        mRequestModel.setHouseType(null);
    }


    /**
     * Empties the three building-block fields and their request values.
     */
    private void resetBuildingBlock() {
        mEditHouseRidgepole.setText("");
        mEditHouseElement.setText("");
        mEditHouseNumber.setText("");
        mRequestModel.setNum(null);
        mRequestModel.setUnit(null);
        mRequestModel.setRoof(null);
    }

    /**
     * Empties both floor fields and the floor range on the request.
     */
    private void resetFloor() {
        mEditFloor.setText("");
        mEditFloors.setText("");
        mRequestModel.setFloor1(null);
        mRequestModel.setFloor2(null);
    }

    /**
     * Null until the fitment query emits; otherwise the first entry, "不限", is re-checked and
     * fitment cleared.
     */
    private void resetFitment() {
        if (selectMoreHouseFitmentBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
            selectMoreHouseFitmentBeanList.get(i).setChecked(i == 0);
        }

        houseFitmentAdapter.notifyDataSetChanged();
        mRequestModel.setFitment(null);
    }


    /**
     * Null until the orientation query emits; otherwise the first entry, "不限", is re-checked and
     * direct cleared.
     */
    private void resetOrientation() {
        if (selectMoreHouseOrientationBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
            selectMoreHouseOrientationBeanList.get(i).setChecked(i == 0);
        }

        houseOrientationAdapter.notifyDataSetChanged();
        mRequestModel.setDirect(null);
    }

    /**
     * Re-checks the first time label and clears time on the request.
     */
    private void resetHouseTime() {
        if (selectMoreHouseTimeBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
            selectMoreHouseTimeBeanList.get(i).setChecked(i == 0);
        }
        houseTimeAdapter.notifyDataSetChanged();
        mRequestModel.setTime(null);
    }

    /**
     * Mask dismisses; reset restores every section without closing or notifying; confirm validates
     * and hands the request on.
     */
    @OnClick({R.id.dialogMask, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialogMask:
                dismiss();
                break;
            // Every section is reset, including hidden ones, and the window stays open for further
            // edits.
            case R.id.tv_reset:
                resetHouseTime();
                resetUse();
                resetHouseArea();
                resetOrientation();
                resetFitment();

                resetFloor();
                resetBuildingBlock();
                resetCheckBox();
                resetScope();
                resetIsRealHouse();
                resetHouseStatus();

                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * Finds the default by its "全部" label rather than by index, and writes that bean's upload
     * value, which is null for the list built in initHouseStatus.
     */
    private void resetHouseStatus() {
        if (selectHouseStatusBeanList == null) {
            return;
        }
        FilterCommonBean houseStatusBean = null;
        for (int i = 0; i < selectHouseStatusBeanList.size(); i++) {
            // If no row carries that label, every row ends unchecked and houseStatus is set to
            // null.
            if ("全部".equals(selectHouseStatusBeanList.get(i).getName())) {
                houseStatusBean = selectHouseStatusBeanList.get(i);
                selectHouseStatusBeanList.get(i).setChecked(true);
            } else {
                selectHouseStatusBeanList.get(i).setChecked(false);
            }
        }
        houseStatusAdapter.notifyDataSetChanged();
        mRequestModel.setHouseStatus(houseStatusBean != null ? houseStatusBean.getUploadValue1() : null);
    }


    /**
     * Same label-based reset as resetHouseStatus, applied to the real-house grid and trueFlag.
     */
    private void resetIsRealHouse() {
        if (selectHouseIsRealBeanList == null) {
            return;
        }
        FilterCommonBean houseIsRealBean = null;
        for (int i = 0; i < selectHouseIsRealBeanList.size(); i++) {
            if ("全部".equals(selectHouseIsRealBeanList.get(i).getName())) {
                houseIsRealBean = selectHouseIsRealBeanList.get(i);
                selectHouseIsRealBeanList.get(i).setChecked(true);
            } else {
                selectHouseIsRealBeanList.get(i).setChecked(false);
            }
        }
        houseIsRealAdapter.notifyDataSetChanged();
        mRequestModel.setTrueFlag(houseIsRealBean != null ? houseIsRealBean.getUploadValue1() : null);
    }

    /**
     * Shared by the reset button and by a logged-out tap on rows 1 or 2; row 0 ends checked and
     * both flags null.
     */
    private void resetScope() {
        if (selectMoreHouseScopeBeanList == null) {
            return;
        }
        for (int i = 0; i < selectMoreHouseScopeBeanList.size(); i++) {
            selectMoreHouseScopeBeanList.get(i).setChecked(i == 0);
        }
        houseScopeAdapter.notifyDataSetChanged();
        mRequestModel.setPrivateFlag(null);
        mRequestModel.setContactFlag(null);
    }

    /**
     * Only unchecks the switch; the request fields it drives are not touched here.
     */
    private void resetCheckBox() {
        mSwitchTrueFlag.setChecked(false);
    }

    /**
     * Checks the typed ranges, then passes the request to the listener and closes the window.
     */
    private void confirm() {
        String areaMax = mEditMaxArea.getText().toString();
        String areaMin = mEditMinArea.getText().toString();
        String floor = mEditFloor.getText().toString();
        String floors = mEditFloors.getText().toString();
        // Area and floor ranges are checked only when both ends are filled; min 120 with max 80
        // shows a toast and returns, leaving the window open.
        if (!TextUtils.isEmpty(areaMin) && !TextUtils.isEmpty(areaMax) && Integer.valueOf(areaMin) > Integer.valueOf(areaMax)) {
            Toast.makeText(activity, "请输入正确面积", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors) && Integer.valueOf(floor) > Integer.valueOf(floors)) {
            Toast.makeText(activity, "请输入正确楼层", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request already holds every edit, so the listener receives it as is.
        if (onChooseListener != null) {
            onChooseListener.onChooseValue(mRequestModel);
            dismiss();
        }
    }

    /**
     * May be set at any time before confirm; a later call replaces the earlier listener.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
