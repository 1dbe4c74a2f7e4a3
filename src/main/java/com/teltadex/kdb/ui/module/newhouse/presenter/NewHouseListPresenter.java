/*
 * Drives a paged list of new-build housing projects. On create it seeds one shared request body
 * with page size 20, the broker city id and the archive id, builds the usage-type filter options
 * and loads page one. The price, region/section and usage setters write into that same body and
 * reload from page one, while the search-build setters only write fields and leave reloading to
 * the caller. loadNewHouseList resets or advances currentPageOffset, and its callbacks roll the
 * offset back when a page adds nothing or fails, so the next load-more asks for that page again.
 * Tapping an item opens a web page whose base URL is a system parameter.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewHouseListPresenter extends BasePresenter<NewHouseListContract.View> implements NewHouseListContract.Presenter {
    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * One request body reused by every load, so filters set on it stay in effect for all later
     * pages until they are cleared or overwritten.
     */
    private NewHouseListBody mRequestModel = new NewHouseListBody();
    /**
     * 1-based number of the last requested page; loadNewHouseList copies it into mRequestModel
     * before each request.
     */
    private int currentPageOffset;
    /**
     * Items from all loaded pages, shown by the view in load order; emptied only when a page-one
     * response arrives.
     */
    private List<NewHouseInfoModel> mNewHouseListItemModels = new ArrayList<>();
    private ArchiveModel archiveModel;
    private List<FilterCommonBean> typeFilterList;

    @Inject
    public NewHouseListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        mRequestModel.setPageOffset(1);
        mRequestModel.setPageRows(20);
        archiveModel = mMemberRepository.getArchiveModel();
        // Without an archive model the city id falls back to "1" and the archive id is sent as
        // null.
        mRequestModel.setBrokerCityId(archiveModel != null ? String.valueOf(archiveModel.getCityId()) : "1");
        mRequestModel.setArchiveId(archiveModel != null ? String.valueOf(archiveModel.getArchiveId()) : null);
        // onShowSelectTypeWindow shows nothing until this list has been built.
        getHouseUsageCondition();
        loadNewHouseList(true);
    }

    /**
     * Turns each entry of the string array resource into an option whose label and value are both
     * its title, then inserts a fixed first entry with a null value and true as its third
     * argument; for example, a 3-entry array gives 4 options.
     */
    private void getHouseUsageCondition() {
        typeFilterList = new ArrayList<>();
        String[] housUsageArr = getActivity().getResources().getStringArray(R.array.new_house_usage_type);
        for (String filerTitl : housUsageArr) {
            typeFilterList.add(new FilterCommonBean(filerTitl, filerTitl, null));
        }
        typeFilterList.add(0, new FilterCommonBean("全部",null,true));
    }

    /**
     * Only clears the build fields and does not reload; the caller must call loadNewHouseList to
     * apply the change.
     */
    public void clearSelectedSearchModel() {
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }

    @Override
    public void clearRegionAndSection() {
        if (null != mRequestModel) {
            mRequestModel.setRegionId(null);
            mRequestModel.setSectionId(null);
        }
    }

    @Override
    public void onShowSelectTypeWindow() {
        if(typeFilterList!=null&&typeFilterList.size()!=0){
            getView().showSelectTypeWindow(typeFilterList);
        }
    }

    @Override
    public void onSelectedPrice(String beginPrice, String endPrice) {
        if (null != mRequestModel) {
            mRequestModel.setPriceMin(beginPrice);
            mRequestModel.setPriceMax(endPrice);
            loadNewHouseList(true);
        }
    }

    @Override
    public void onSelectedRegAndSec(String regionId, String secId) {
        // Region and section are replaced as a pair and the list restarts from page one.
        if (null != mRequestModel) {
            mRequestModel.setRegionId(regionId);
            mRequestModel.setSectionId(secId);
            loadNewHouseList(true);
        }

    }

    @Override
    public void setHouseUsage(String houseUsage) {
        if (null != mRequestModel) {
            // The usage string is sent as given; the "all" option in typeFilterList carries a null
            // value.
            mRequestModel.setHouseUsage(houseUsage);
            loadNewHouseList(true);
        }
    }

    /**
     * True resets to page one, false asks for the next page. Example: offset 3 and a load-more
     * asks for page 4; if page 4 brings nothing new, the offset goes back to 3 so the next
     * load-more asks for 4 again.
     */
    public void loadNewHouseList(boolean isForceRefresh) {
        currentPageOffset = isForceRefresh ? 1 : currentPageOffset + 1;
        mRequestModel.setPageOffset(currentPageOffset);
        // bindToLifecycle ties the request to the view's lifecycle, so it ends when the view's
        // lifecycle ends.
        mNewHouseRepository.getKdbNewBuildList(mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeNewHouseListModel>() {
                    @Override
                    public void onSuccess(HomeNewHouseListModel listModel) {
                        super.onSuccess(listModel);
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        List<NewHouseInfoModel> currentLodedData = listModel.getList();

                        // The offset is read when the response arrives, and page one replaces the
                        // list instead of appending to it.
                        if (currentPageOffset == 1) {
                            mNewHouseListItemModels.clear();
                        }
                        boolean isAdd = false;
                        if (!Lists.isEmpty(currentLodedData)) {
                            // containsAll relies on NewHouseInfoModel equality: a page whose items
                            // are all already present counts as no new data, while a page that
                            // only partly overlaps is appended in full.
                            if (!mNewHouseListItemModels.containsAll(currentLodedData)) {
                                mNewHouseListItemModels.addAll(currentLodedData);
                                isAdd = true;
                            }
                        }
                        // Page one is never decremented, so the offset stays at 1 or above.
                        if (!isAdd && currentPageOffset > 1) {
                            currentPageOffset--;
                        }

                        // The empty view appears only when nothing at all has been loaded, for
                        // example when page one comes back empty.
                        if (mNewHouseListItemModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showNewHouseList(mNewHouseListItemModels);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        // A failed load-more restores the previous offset so the same page is
                        // requested next time; items already loaded stay.
                        if (currentPageOffset > 1) {
                            currentPageOffset--;
                        }
                        // The error view replaces the list only when no items are on screen;
                        // otherwise the loaded items stay visible.
                        if (mNewHouseListItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void showSelectRegionWindow() {
        // The repository is passed along so the window can get region data itself.
        getView().showSelectRegionWindow(mCommonRepository);
    }

    /**
     * Writes the build fields without reloading; a later loadNewHouseList call sends them.
     */
    public void setSearchBuild(String buildId, String buildName) {
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(buildName);
    }

    /**
     * Does nothing unless the system parameter holds a non-empty URL and the item's buildId is
     * nonzero; otherwise it joins that URL with a buildId parameter and starts the web activity
     * from the presenter's activity.
     */
    public void gotoNewHouseDisWebPage(NewHouseInfoModel newHouse) {
        SysParamInfoModel sysParamInfoModel = mCommonRepository
                .getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_BUILD_DETAIL_URL);
        if (null != sysParamInfoModel && !TextUtils.isEmpty(sysParamInfoModel.getParamValue()) && newHouse.getBuildId() != 0) {
            Map<String, Object> paramMaps = new HashMap<>();
            paramMaps.put("buildId", newHouse.getBuildId());
            Activity activity = getActivity();
            Intent intent = WebFullTransparentActivity
                    .navigateToWebFullTransparentActivity(getActivity(), StringUtil
                            .contactWebUrlSimple(sysParamInfoModel.getParamValue(), paramMaps), false);
            activity.startActivity(intent);
        }
    }
}
