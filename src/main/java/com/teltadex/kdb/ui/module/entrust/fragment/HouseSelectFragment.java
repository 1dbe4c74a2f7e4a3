/*
 * Shows a pageable, filterable house list that the user picks houses from, then passes the picked
 * ids onward. Taps on the filter bar are sent to the injected presenter, which owns the filter and
 * loading state. The presenter answers through this fragment's contract methods: it opens the
 * drop-down windows, fills or empties the list, and stops the refresh animation. Each drop-down
 * window is created on first use and kept in a field. Building search runs in a separate activity,
 * and its result returns through onActivityResult under request code 200. confirm reads the
 * adapter's selected ids and either returns them to the host activity or hands them to the
 * presenter, depending on an argument flag.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.ui.module.entrust.adapter.HouseSelectAdapter;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseSelectContract;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseSelectPresenter;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectMorePopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.teltadex.kdb.utils.ActivityUtils;
import com.teltadex.kdb.utils.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The injected adapter, presenter, preference manager and repository are used from onViewCreated
 * onward, so injection has to be done by the time the view exists.
 */
public class HouseSelectFragment extends FrameFragment implements HouseSelectContract.View {

    /**
     * Argument keys written by newInstance. In this file, only ARGS_CASE_TYPE, ARGS_SELECTED_IDS
     * and the literal new-entrust flag key are read back.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_REGION_ID = "ARGS_REGION_ID";
    public static final String ARGS_PUSH_LOG_ID = "ARGS_PUSH_LOG_ID";
    public static final String ARGS_YOUYOU_USE_ID = "ARGS_YOUYOU_USE_ID";
    public static final String ARGS_REGION_NAME = "ARGS_REGION_NAME";
    public static final String ARGS_SELECTED_IDS = "ARGS_SELECTED_IDS";
    /**
     * Extras of the result intent that confirm builds on the new-entrust path: the selected ids
     * joined with commas, and the list of selected house models.
     */
    public static final String INTENT_PARAMS_CHOOSE_HOUSE_IDS = "intent_params_choose_house_ids";
    public static final String INTENT_PARAMS_CHOOSE_HOUSE_MODEL = "intent_params_choose_house_model";

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recyclerHouseIntro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.btnConfirm)
    Button mTvConfirm;
    @BindView(R.id.tvSearchText)
    TextView mTvSearchText;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.btn_more)
    ImageButton mIbtnMore;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    /**
     * Each filter window below is created the first time its filter is opened and kept, so later
     * opens reuse the same window and listeners.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;
    @BindView(R.id.tv_select_house_type)
    TextView mTvSelectHouseType;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectTypeWindow;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    private HouseListSelectMorePopupWindow mSelectMoreDialog;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectArea;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;

    /**
     * Holds both the list rows and the user's selection; confirm reads the chosen ids and models
     * back from it.
     */
    @Inject
    HouseSelectAdapter houseSelectAdapter;
    /**
     * Holds the filter, keyword and paging state; this fragment only forwards UI events to it and
     * renders its callbacks.
     */
    @Presenter
    @Inject
    HouseSelectPresenter houseSelectPresenter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Copied from the arguments in onViewCreated. The register button on the empty view uses it to
     * choose the registration type.
     */
    private int caseType;

    /**
     * Writes every parameter into the arguments bundle. Keys without a constant are plain string
     * literals, so any reader has to use the same literal; confirm reads
     * "args_is_from_new_entrust" this way.
     */
    public static HouseSelectFragment newInstance(int type, int pushLogId, String youyouUserId, ArrayList<Integer> selectedIds, int regionId, String regionName, String userName,
                                                  String userPhoto, String time, String time1, String entrustTypeText, int custId, int entrustId, boolean showCustInfo, boolean isFromNewEntrust) {
        HouseSelectFragment fragment = new HouseSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, type);
        bundle.putInt(ARGS_REGION_ID, regionId);
        bundle.putInt(ARGS_PUSH_LOG_ID, pushLogId);
        bundle.putString(ARGS_YOUYOU_USE_ID, youyouUserId);
        bundle.putString(ARGS_REGION_NAME, regionName);
        bundle.putIntegerArrayList(ARGS_SELECTED_IDS, selectedIds);
        bundle.putString("args_user_name", userName);
        bundle.putString("args_user_photo", userPhoto);
        bundle.putString("args_time_1", time);
        bundle.putString("args_time_2", time1);
        bundle.putString("args_entrust_type_text", entrustTypeText);
        bundle.putBoolean("args_show_cust_info", showCustInfo);
        bundle.putInt("args_cust_id", custId);
        bundle.putInt("args_entrust_id", entrustId);
        bundle.putBoolean("args_is_from_new_entrust", isFromNewEntrust);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_house_select_list, container, false);
        // Binds all @BindView fields and @OnClick handlers to this view tree; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the fragment was built with newInstance, because getArguments() is dereferenced
        // here without a null check.
        caseType = getArguments().getInt(ARGS_CASE_TYPE);
        ArrayList<Integer> selectIds = getArguments().getIntegerArrayList(ARGS_SELECTED_IDS);

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the selected flag and the id list from the arguments before it is
        // attached to the RecyclerView.
        houseSelectAdapter.setSelected(true);
        houseSelectAdapter.setHasRecommendIds(selectIds);
        mRecyclerHouseIntro.setAdapter(houseSelectAdapter);

        // Pull-down calls refreshHouseList and pull-up calls loadMoreHouseList. Both animations
        // are ended through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseSelectPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseSelectPresenter.refreshHouseList();
            }
        });

        // If the case type argument is 2, the price header reads 租金 (rent); any other value, or a
        // missing key (default 1), gives 售价 (sale price). The same rule is applied again when the
        // price filter is cleared.
        mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");

        // Called last, so the adapter and the refresh listener are already in place when the
        // presenter starts loading.
        houseSelectPresenter.initializeData();
    }

    @Override
    public void deleteItem(HouseInfoModel houseInfoModel) {
        houseSelectAdapter.deleteItem(houseInfoModel);
        if (Lists.isEmpty(houseSelectAdapter.getModelList())) {
            showEmptyView();
        }
    }

    @Override
    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Public entry for the host to add regions; it is passed straight to the presenter.
     */
    public void addRegion(List<Integer> regionIds, List<String> regionNames) {
        houseSelectPresenter.addRegion(regionIds, regionNames);
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseInfoModelList, int totalCount,
                              ArchiveModel clientArchive, List<Integer> regionIds, List<String> regionNames) {
        if (Lists.isEmpty(houseInfoModelList)) {
            showEmptyView();
        } else {
            mLayoutStatus.showContent();
            houseSelectAdapter.setRegionInfo(regionIds, regionNames);
            houseSelectAdapter.setModelList(houseInfoModelList);
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // ButterKnife's unbind sets bound fields to null, so this guard stops a presenter callback
        // that arrives after onDestroyView from failing.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        TextView tvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        tvNoContent.setText("暂无房源~");
        Button button = mLayoutStatus.findViewById(R.id.btn_register);
        button.setText("登记房源");
        button.setOnClickListener(v -> {
                    if (!isLogin()) {
                        return;
                    }
                    // Maps buyer case types to the matching listing type: CASE_TYPE_BUY_SALE
                    // becomes CASE_TYPE_SALE, CASE_TYPE_BUY_LEASE becomes CASE_TYPE_LEASE, and any
                    // other value is passed unchanged.
                    int type = caseType == CaseType.CASE_TYPE_BUY_SALE ? CaseType.CASE_TYPE_SALE : caseType == CaseType.CASE_TYPE_BUY_LEASE ? CaseType.CASE_TYPE_LEASE : caseType;
                    startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(), type), 18);
                });
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showSelectMoreDialog(HouseListRequestBody requestBody, HouseRepository houseRepository, CommonRepository commonRepository) {
        mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (mSelectMoreDialog == null) {
            mSelectMoreDialog = new HouseListSelectMorePopupWindow(getActivity(), commonRepository, houseSelectPresenter.getCaseType(), requestBody, getActivity().getResources().getStringArray(R.array.houseSoSoListTime), getActivity().getResources().getStringArray(R.array.houseSoSoListTimeUpLoad), mPrefManager);
            mSelectMoreDialog.setOnChooseListener(requestBody1 -> houseSelectPresenter.modifyRequestModel(requestBody1));
            mSelectMoreDialog.setOnDismissListener(() -> mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        // Anchored under the house-type row. The visibility flags below are applied on every open,
        // after the window has been shown.
        mSelectMoreDialog.showAsDropDown(mLinearSelectHouseType);
        mSelectMoreDialog.setShowTrueHouse(false);
        mSelectMoreDialog.setShowRidgepole(true);
        mSelectMoreDialog.setShowOrentation(true);
        mSelectMoreDialog.setShowFitment(true);
        mSelectMoreDialog.setShowFloor(true);
    }

    @OnClick(R.id.tv_select_more)
    void onClickMore() {
        houseSelectPresenter.onClickMore();
    }

    @Override
    public void showSelectRegionWindow(CommonRepository commonRepository) {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), commonRepository);
            houseListSelectRegionPopupWindow.setOnSelectRegion(model -> {
                if (model == null) {
                    mTvSearchText.setText(null);
                    houseSelectPresenter.setKeyWord(null);
                    houseSelectPresenter.clearSelectedSearchModel();
                    houseSelectPresenter.clearRegionAndSection();
                    houseSelectPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    mTvSearchText.setText(null);
                    houseSelectPresenter.setKeyWord(null);
                    houseSelectPresenter.clearSelectedSearchModel();
                    houseSelectPresenter.clearRegionAndSection();
                    if ("全部".equals(model.getSectionName())) {
                        houseSelectPresenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()), null);
                        mTvSelectRegion.setText(model.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    } else {
                        houseSelectPresenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()), String.valueOf(model.getSectionId()));
                        mTvSelectRegion.setText(model.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> {
                mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @Override
    public void showSelectPriceWindow(CommonRepository commonRepository, int caseType) {
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, caseType);
            houseListSelectPricePopupWindow.setOnSelectValueListener((bean -> {
                String uploadValue1 = bean.getUploadValue1();
                String uploadValue2 = bean.getUploadValue2();
                if (!TextUtils.isEmpty(uploadValue1) || !TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectPriceSort.setText(bean.getName());
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseSelectPresenter.onSelectedPrice(TextUtils.isEmpty(bean.getUploadValue1()) ? null : bean.getUploadValue1(), TextUtils.isEmpty(bean.getUploadValue2()) ? null : bean.getUploadValue2());
                } else {
                    mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, 1) == 2 ? "租金" : "售价");
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSelectPresenter.onSelectedPrice(null, null);
                }
            }));
            houseListSelectPricePopupWindow.setOnDismissListener(() -> {
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }

    @Override
    public void showSelectAreaWindow(CommonRepository commonRepository) {
        mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectAreaPopupWindow == null) {
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0);
            houseListSelectAreaPopupWindow.setOnSelectValueListener((bean -> {
                String uploadValue1 = bean.getUploadValue1();
                String uploadValue2 = bean.getUploadValue2();
                if (!TextUtils.isEmpty(uploadValue1) || !TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectArea.setText(bean.getName());
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseSelectPresenter.onSelectedArea(TextUtils.isEmpty(bean.getUploadValue1()) ? null : bean.getUploadValue1(), TextUtils.isEmpty(bean.getUploadValue2()) ? null : bean.getUploadValue2());
                } else {
                    mTvSelectArea.setText("面积");
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSelectPresenter.onSelectedArea(null, null);
                }
            }));
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> {
                mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectArea);
    }

    @OnClick(R.id.tv_select_house_type)
    void selectHouseType() {
        if (getContext() == null) {
            return;
        }
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTypeWindow == null) {
            houseListSelectTypeWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.ROOM, 0);
            houseListSelectTypeWindow.setOnSelectValueListener(bean -> {
                if (bean == null) {
                    houseSelectPresenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else if ("全部".equals(bean.getName())) {
                    houseSelectPresenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    houseSelectPresenter.onSelectedHouseType(bean.getUploadValue1());
                    mTvSelectHouseType.setText(bean.getName());
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                }
            });
            houseListSelectTypeWindow.setOnDismissListener(() -> {
                mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectTypeWindow.showAsDropDown(mLinearSelectHouseType);
    }

    @Override
    public void showSosoMoreMenu(List<String> menuList, String currentMenuLabel) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .setMenuItem(menuList).setEnabledCancel(false)
                .setSelectedItem(currentMenuLabel)
                .setSelectItemListener(item -> houseSelectPresenter.onSelectedCuyType(item)).show();
    }

    @Override
    public void setLabelIcon(Drawable drawable) {
        mIbtnMore.setImageDrawable(drawable);
    }

    @OnClick({R.id.linear_select_area_sort, R.id.linear_select_region, R.id.linear_select_more, R.id.linear_select_price_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                houseSelectPresenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_area_sort:
                houseSelectPresenter.showSelectAreaWindow();
                break;
            case R.id.linear_select_price_sort:
                houseSelectPresenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_more:
                houseSelectPresenter.showSelectMoreDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToHouseSoSoDetail(int cuyType, HouseInfoModel houseInfoModel, int index, HouseSoSoDetailActivity.ChangeStatusFun function) {
        if (houseInfoModel == null) return;
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), cuyType, houseInfoModel.getHouseId(), index, true, function));
    }

    @Override
    public void showErrorView(boolean isSearch) {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> houseSelectPresenter.refreshHouseList());
    }

    /**
     * Starts the refresh layout's own refresh, which calls the onRefresh listener and so the
     * presenter's refreshHouseList.
     */
    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200: //查找楼盘
                    if (data != null) {
                        ArrayList<BuildAndSectionModel> list = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
                        String keyword = data.getStringExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD);
                        if (TextUtils.isEmpty(keyword)) {
                            // Builds parallel comma-separated id and name strings. For example,
                            // buildings 5 "A" and 9 "B" give "5,9" and "A,B".
                            StringBuilder buildIds = new StringBuilder();
                            StringBuilder buildNames = new StringBuilder();
                            if (Lists.notEmpty(list)) {
                                for (int i = 0, len = list.size(); i < len; i++) {
                                    BuildAndSectionModel buildAndSectionModel = list.get(i);
                                    buildIds.append(buildAndSectionModel.getBuildId());
                                    buildNames.append(buildAndSectionModel.getBuildingName());
                                    // The separator is added after every building except the last,
                                    // so neither string ends with a comma.
                                    if (i + 1 != list.size()) {
                                        buildIds.append(",");
                                        buildNames.append(",");
                                    }
                                }
                            }
                            // Empty strings, meaning no buildings were returned, are turned into
                            // null so the presenter drops the building filter. The joined names
                            // also become the keyword and the search text.
                            String buildNameText = TextUtils.isEmpty(buildNames.toString()) ? null : buildNames.toString();
                            String buildIdText = TextUtils.isEmpty(buildIds.toString()) ? null : buildIds.toString();
                            setSearchText(buildNameText);
                            houseSelectPresenter.setKeywordAndBuildId(buildNameText, buildIdText);
                        } else {
                            setSearchText(keyword);
                            houseSelectPresenter.setKeyword(keyword);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void toSearchBuild() {
        // Passes the case type, the currently selected buildings and the keyword, so the search
        // screen opens in the current state. Request code 200 is the case onActivityResult
        // handles.
        Intent starter = HouseSearchActivity.navegationHouseSearchActivity(getContext(), houseSelectPresenter.getCaseType());
        starter.putExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL, houseSelectPresenter.getSelectedSearchModels());
        starter.putExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL, houseSelectPresenter.getSelectedSearchModels());
        starter.putExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD, houseSelectPresenter.getKeyWord());
        startActivityForResult(starter, 200);
    }

    public void deletKeyword() {
        // Clears the search text, the keyword, the selected buildings, the region and section, and
        // the building name and id in the presenter.
        mTvSearchText.setText(null);
        houseSelectPresenter.setKeyWord(null);
        houseSelectPresenter.clearSelectedSearchModel();
        houseSelectPresenter.clearRegionAndSection();
        houseSelectPresenter.setBuildNameAndBuildId(null, null);
    }

    public void setHint(CharSequence s) {
        // Expects a non-null text. Empty text shows the placeholder hint and hides the delete
        // icon; any text removes the hint and shows the icon.
        if (s.length() <= 0) {
            mTvSearchText.setHint("请输入小区或商圈名");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    private void resetRegionPopupWindow() {
        // Dropping the window makes the next region tap build a new one. The label text is reset
        // even without a context; the colour needs a context, so it is skipped when detached.
        houseListSelectRegionPopupWindow = null;
        mTvSelectRegion.setText("区域");
        if (getContext() == null) {
            return;
        }
        mTvSelectRegion.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
    }

    public void confirm() {
        // With nothing selected, shows a toast and stays on the screen.
        List<Integer> ids = houseSelectAdapter.getIds();
        if (ids.size() == 0) {
            toast("请至少选择一个房源");
            return;
        }

        // Ids are joined with commas; for example, [3, 7] becomes "3,7".
        String idText = StringUtils.join(ids, ",");

        // On the new-entrust path, the ids and the selected models go back to the host activity,
        // which is then finished, unless that activity is already destroyed. Any other caller,
        // including a missing argument bundle, hands the id text to the presenter instead.
        if (getArguments() != null && getArguments().getBoolean("args_is_from_new_entrust", false)) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_CHOOSE_HOUSE_IDS, idText);
            intent.putParcelableArrayListExtra(INTENT_PARAMS_CHOOSE_HOUSE_MODEL, houseSelectAdapter.getSelectHouseInfoModels());
            if (!ActivityUtils.isDestroy(getActivity())) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else {
            houseSelectPresenter.confirm(idText);
        }
    }

    @Override
    public void onDestroyView() {
        // Bound views are null after unbind, which is why stopRefreshOrLoadMore checks its view
        // before use.
        super.onDestroyView();
        unbinder.unbind();
    }
}
