/*
 * Shows a pull-to-refresh, paged list of houses for one case type, with region, price, room-type
 * and "more" filters and a search bar. Each filter or search change goes to the injected
 * presenter. The presenter calls back through the view contract methods to show the list, the
 * empty, error or content state, or to stop the refresh spinner. Row clicks come from the
 * adapter's subject; each is throttled, recorded as read in preferences and opens a detail screen
 * chosen by union type. Each filter popup is built on first tap and then reused, and the search
 * screen returns its choices through onActivityResult.
 */
package com.teltadex.kdb.ui.module.united.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectMorePopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.united.adapter.UnitedHouseListAdapter;
import com.teltadex.kdb.ui.module.united.presenter.UnitedSellHouseListContract;
import com.teltadex.kdb.ui.module.united.presenter.UnitedSellListPresenter;
import com.teltadex.kdb.ui.widget.CustomerLinearLayoutManager;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;

public class UnitedHouseListFragment extends FrameFragment implements UnitedSellHouseListContract.View {

    /**
     * Extra key used twice: to send the selected search models to the search screen, and to read
     * the chosen models back from its result.
     */
    public static final String INTENT_ARGS_SEARCH_MODEL = "new_build_list";
    /**
     * Argument key for the case type; readers fall back to CaseType.CASE_TYPE_SALE when it is
     * absent.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.ibtn_mine) // 我的按钮
    ImageButton mIbtnMine;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_search_text)  //搜索框文字
            TextView mTvSearchText;
    @BindView(R.id.img_delete) // 清除按钮
            ImageView mImgDelete;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_region) //区域
            TextView mTvSelectRegion;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.tv_select_price) //价格
            TextView mTvSelectPrice;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    @BindView(R.id.tv_select_house_type) //户型
            TextView mTvSelectHouseType;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.tv_select_more) // 更多
            TextView mTvSelectMore;

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    /**
     * Set by the members injector before the view is created; the click subscription in
     * onViewCreated depends on it.
     */
    @Inject
    UnitedHouseListAdapter adapter;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    @Presenter
    @Inject
    UnitedSellListPresenter presenter;

    /**
     * The four popup fields start null, are created on the first tap of their filter and are then
     * reused, so a selection stays in the popup between openings. resetRegionPopupWindow nulls the
     * region popup so its next opening builds a new one.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectTypeWindow;   //户型
    private HouseListSelectMorePopupWindow houseListSelectMorePopupWindow;
    /**
     * Holds the throttled row-click subscription; it is disposed in onDestroyView.
     */
    private Disposable mClickDisposable;


    /**
     * Stores the case type in the arguments bundle so that onViewCreated and the price popup's
     * reset branch can read it back.
     */
    public static UnitedHouseListFragment newInstance(int caseType) {
        UnitedHouseListFragment unitedHouseListFragment = new UnitedHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        unitedHouseListFragment.setArguments(bundle);
        return unitedHouseListFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_united_house_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context is captured once here, so the click handler checks this captured value and
        // not the current one.
        final Context context = getContext();
        mRecyclerHouseIntro.setLayoutManager(new CustomerLinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(adapter);
        // throttleFirst passes the first click and drops any others in the next second, so a fast
        // double tap cannot open two detail screens.
        mClickDisposable = adapter.getOnClickSubject().throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(objectBooleanPair -> {
                    HouseInfoModel model = objectBooleanPair.first;
                    Boolean isLike = objectBooleanPair.second;
                    if (context == null) {
                        return;
                    }
                    // Without an archive the key uses 0. For example, archive id 57 and case type
                    // 2 give the key pref_untited_house_list_read57_2, so each archive and case
                    // type keeps its own read list.
                    int archiveId = 0;
                    ArchiveModel archiveModel = presenter.getArchiveModel();
                    if (archiveModel != null) {
                        archiveId = archiveModel.getArchiveId();
                    }
                    List<String> listData = PrefUtils.getListData(context,
                            "pref_untited_house_list_read" + archiveId + "_" + presenter.getCaseType(), String.class);
                    // A union id already in the list is not added again, so the stored list has no
                    // duplicates. The list is redrawn only when the store call reports success.
                    if (!listData.contains(model.getUnionId())) {
                        listData.add(model.getUnionId());
                        boolean b = PrefUtils.putListData(context,
                                "pref_untited_house_list_read" + archiveId + "_" + presenter.getCaseType(), listData);
                        if (b) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // The read mark is saved before this branch, so a row is marked read even when
                    // its union type matches neither value and nothing opens.
                    if ("1".equals(model.getUnionType())) {  //联盟
                        startActivity(UnitedHouseDetailActivity.navigateToUnitedHouseDetailActivity(context, presenter.getCaseType() + "", model.getUnionId()));
                    } else if ("2".equals(model.getUnionType())) { //合作
                        // For cooperation rows, the second value of the click pair picks the
                        // screen: true opens the plain house detail with the numeric house id;
                        // false opens the cooperation detail, with case type and house id passed
                        // as strings.
                        if (isLike) {
                            startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), presenter.getCaseType(), model.getHouseId()));
                        } else {
                            startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(
                                    getContext(), presenter.getCaseType() + "", model.getHouseId() + ""));
                        }
                    }
                });
        // Only the price label depends on the case type here: lease shows the rent label, and any
        // other type shows the sale-price label.
        if (getArguments() != null) {
            int caseType = getArguments().getInt(ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
            mTvSelectPrice.setText(caseType == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
        }

        // Pull-down calls refreshHouseList and pull-up calls loadMoreHouseList. The presenter ends
        // both through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshHouseList();
            }
        });
        // Starts the first load. SmartRefreshLayout's autoRefresh plays the refresh animation and
        // calls onRefresh above.
        autoRefresh();
    }

    @OnClick(R.id.tv_search_text)   //点击搜索框，跳转到搜索页
    void search() {
        // Sends the current selections and keyword so the search screen opens with them. Request
        // code 200 is the one handled in onActivityResult.
        Intent intent = HouseSearchActivity.navegationHouseSearchActivity(getContext(), presenter.getCaseType());
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, presenter.getSelectedSearchModels());
        intent.putExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD, presenter.getKeyWord());
        startActivityForResult(intent, 200);
    }

    /**
     * s must be non-null. An empty text shows the placeholder hint and hides the clear button; any
     * text removes the hint and shows the button.
     */
    public void setHint(CharSequence s) {
        if (s.length() <= 0) {
            mTvSearchText.setHint("请输入小区或商圈名");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_delete) //搜索条清空
    void clearWord() {
        mTvSearchText.setText(null);
        presenter.setKeyWord(null);
        presenter.clearSelectedSearchModel();
        presenter.clearRegionAndSection();
        presenter.setBuildNameAndBuildId(null,null);
    }

    @OnClick(R.id.linear_select_region)  //点击区域
    void selectRegion() {
        if (getContext() == null) {
            return;
        }
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), mCommonRepository);
            // Both branches first clear the keyword, the search models and the region or section,
            // so picking a region replaces any text or building search. A null model means the
            // whole city, and the label goes back to its default text and colour.
            houseListSelectRegionPopupWindow.setOnSelectRegion(regionModel -> {
                if (regionModel == null) {      //全城
                    mTvSearchText.setText(null);
                    presenter.setKeyWord(null);
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    presenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {       //某个板块
                    mTvSearchText.setText(null);
                    presenter.setKeyWord(null);
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    // A section named as the "all" entry filters by region only and shows the
                    // region name; any other section sends both ids and shows the section name.
                    if ("全部".equals(regionModel.getSectionName())) {
                        presenter.onSelectedRegAndSec(regionModel.getRegionId(), null);
                        mTvSelectRegion.setText(regionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    } else {
                        presenter.onSelectedRegAndSec(regionModel.getRegionId(), regionModel.getSectionId());
                        mTvSelectRegion.setText(regionModel.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> {
                // The label is checked for null because the popup can close after the fragment's
                // views are gone.
                if (mTvSelectRegion != null) {
                    mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
                }
            });
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @OnClick(R.id.linear_select_price)   //价格
    void selectPrice() {
        if (getContext() == null) {
            return;
        }
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            // Built with the PRICE mode and the case type, so the price choices can differ between
            // sale and lease.
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(
                    getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, presenter.getCaseType());
            houseListSelectPricePopupWindow.setOnSelectValueListener(selectRegionDto -> {
                String uploadValue1 = selectRegionDto.getUploadValue1();
                String uploadValue2 = selectRegionDto.getUploadValue2();
                // Two empty bounds mean no price filter: the label returns to the case-type text
                // and the presenter gets two nulls.
                if (TextUtils.isEmpty(uploadValue1) && TextUtils.isEmpty(uploadValue2)) {
                    int caseType = getArguments().getInt(ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
                    mTvSelectPrice.setText(caseType == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.onSelectedPrice(null, null);
                } else {
                    mTvSelectPrice.setText(selectRegionDto.getName());
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    // Each bound is parsed on its own, and an empty one becomes null, giving an
                    // open range. For example, values "100" and "" become onSelectedPrice(100,
                    // null).
                    presenter.onSelectedPrice(TextUtils.isEmpty(selectRegionDto.getUploadValue1()) ? null :
                                    StringUtil.parseInteger(selectRegionDto.getUploadValue1()),
                            TextUtils.isEmpty(selectRegionDto.getUploadValue2()) ? null :
                                    StringUtil.parseInteger(selectRegionDto.getUploadValue2()));
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> {
                if (mTvSelectPrice != null) {
                    mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
                }
            });
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }

    @OnClick(R.id.linear_select_house_type)  //点击户型
    void selectHouseType() {
        if (getContext() == null) {
            return;
        }
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTypeWindow == null) {
            houseListSelectTypeWindow = new HouseListSelectPriceOrAreaPopupWindow(
                    getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.ROOM, 0);
            houseListSelectTypeWindow.setOnSelectValueListener(selectRegionDto -> {
                // A null choice and the choice named "all" are handled the same way: the room-type
                // filter is cleared and the default label returns.
                if (selectRegionDto == null) {    //未指定
                    presenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else if ("全部".equals(selectRegionDto.getName())) {
                    presenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    // The first upload value of the choice is passed on as the room-type filter.
                    presenter.onSelectedHouseType(selectRegionDto.getUploadValue1());
                    mTvSelectHouseType.setText(selectRegionDto.getName());
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                }
            });
            houseListSelectTypeWindow.setOnDismissListener(() -> {
                if (mTvSelectHouseType != null) {
                    mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
                }
            });
        }
        houseListSelectTypeWindow.showAsDropDown(mLinearSelectHouseType);
    }

    @OnClick(R.id.linear_select_more)  //点击更多
    void selectMore() {
        if (getContext() == null) {
            return;
        }
        mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectMorePopupWindow == null) {
            houseListSelectMorePopupWindow = new HouseListSelectMorePopupWindow(
                    getActivity(), mCommonRepository, presenter.getCaseType(), null, mPrefManager);
            // Each confirmed choice body goes straight to the presenter, which updates the "more"
            // filters.
            houseListSelectMorePopupWindow.setOnChooseListener(body -> {
                presenter.modifySelectMore(body);
            });
            houseListSelectMorePopupWindow.setOnDismissListener(() -> {
                // On every dismiss, the popup's current request model is handed to the presenter
                // as the "more" filter state, even when nothing was confirmed.
                presenter.setFilterMoreState(houseListSelectMorePopupWindow.getRequestModel());
                if (mTvSelectMore != null) {
                    mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
                }
            });
        }
        // After the popup is shown, the section flags are set on every opening: building, time and
        // floor hidden, scope shown.
        houseListSelectMorePopupWindow.showAsDropDown(mLinearSelectHouseType);
        houseListSelectMorePopupWindow.setShowRidgepole(false);
        houseListSelectMorePopupWindow.setShowTime(false);
        houseListSelectMorePopupWindow.setShowFloor(false);
        houseListSelectMorePopupWindow.setShowScope(true);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showEmpty();
        // The no-content text is looked up after showEmpty so that the empty layout is already in
        // place.
        TextView textView = mLayoutStatus.findViewById(R.id.tv_no_content);
        textView.setText("暂无房源");
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            View errorRetry = mLayoutStatus.findViewById(R.id.tv_error);
            // Retry goes through autoRefresh, so it reloads by the same onRefresh path as a
            // pull-down.
            errorRetry.setOnClickListener(v -> autoRefresh());
        }
    }

    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void showHouseList(List<HouseInfoModel> regionList, ArchiveModel archiveModel) {
        // The archive travels with the list so the adapter gets both together.
        adapter.setModelList(regionList, archiveModel);
    }

    @Override
    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
    }

    @Override
    public void filterMoreChanged(boolean isMore) {
        mTvSelectMore.setTextColor(getResources().getColor(
                isMore ? R.color.colorPrimary_ffb109 : R.color.titleTextColor));
    }

    private void resetRegionPopupWindow() {
        // Dropping the popup means the next region tap builds a new one without the old selection.
        // The label text is reset even when the fragment is detached, but the colour is set only
        // with a context.
        houseListSelectRegionPopupWindow = null;
        mTvSelectRegion.setText("区域");
        if (getContext() == null) {
            return;
        }
        mTvSelectRegion.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
    }

    public int getCaseType(){
        return presenter.getCaseType();
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so that throttled clicks cannot start activities after the views
        // are torn down.
        if (mClickDisposable != null) {
            mClickDisposable.dispose();
            mClickDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Any popup still showing is dismissed before the fragment goes, so no popup window
        // outlives it.
        if (houseListSelectRegionPopupWindow != null && houseListSelectRegionPopupWindow.isShowing()) {
            houseListSelectRegionPopupWindow.dismiss();
        }
        if (houseListSelectPricePopupWindow != null && houseListSelectPricePopupWindow.isShowing()) {
            houseListSelectPricePopupWindow.dismiss();
        }
        if (houseListSelectTypeWindow != null && houseListSelectTypeWindow.isShowing()) {
            houseListSelectTypeWindow.dismiss();
        }
        if (houseListSelectMorePopupWindow != null && houseListSelectMorePopupWindow.isShowing()) {
            houseListSelectMorePopupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the search screen returns RESULT_OK with data; the keyword
        // is stored in the presenter first in every case.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                    ArrayList<BuildAndSectionModel> builds = data.getParcelableArrayListExtra(INTENT_ARGS_SEARCH_MODEL);
                    final String keyword = data.getStringExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD);
                    presenter.setKeyWord(keyword);
                    if (Lists.notEmpty(builds)) {
                        List<String> searchResult = new ArrayList<>();
                        // Type 1 adds a building name, type 2 adds a section name, and other types
                        // add nothing. The label is rewritten on each pass, so it ends up showing
                        // all names: a building "A" then a section "B" give "A,B".
                        for (BuildAndSectionModel model : builds) {
                            if (1 == model.getType()) {   //1代表页面搜索选择的楼盘
                                searchResult.add(model.getBuildingName());
                            } else if (2 == model.getType()) {   //2代表页面搜索选择的板块
                                searchResult.add(model.getSectionName());
                            }
                            String result = TextUtils.join(",", searchResult);
                            mTvSearchText.setText(result);
                        }
                        // A building search replaces the region filter, so both the region popup
                        // and the presenter's region and section are reset before onSearchBuild
                        // runs.
                        resetRegionPopupWindow();
                        presenter.clearRegionAndSection();
                        presenter.onSearchBuild(builds);
                    } else {
                        // With no models chosen, a non-empty keyword also clears the region
                        // filter. An empty keyword only clears the label. onSearchKeyWord is
                        // called in both cases, even with null.
                        presenter.clearSelectedSearchModel();
                        if (!TextUtils.isEmpty(keyword)) {
                            mTvSearchText.setText(keyword);
                            resetRegionPopupWindow();
                            presenter.clearRegionAndSection();
                        } else {
                            mTvSearchText.setText(null);
                        }
                        presenter.onSearchKeyWord(keyword);
                    }
                    break;
            }
        }
    }
}
