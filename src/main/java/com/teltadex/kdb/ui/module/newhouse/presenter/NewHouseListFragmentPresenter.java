/*
 * Presenter for the new-house list fragment that keeps one NewHouseListBody as the request and a
 * growing list of loaded items. On ON_CREATE it reads the picking flag from the fragment
 * arguments, sets the paging and broker fields from the member archive, builds the usage filter
 * list and loads the first page. Filter callbacks change the request and reload from page one,
 * while loadNewHouseList(false) asks for the next page and appends it. Paging state, the item list
 * and the request are shared by all callbacks, so every response handler reads and changes the
 * same fields.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseListFragment;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewHouseListFragmentPresenter extends BasePresenter<NewHouseListFragmentContract.View> implements NewHouseListFragmentContract.Presenter {

    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Mutable request reused for every call; filters set here persist across reloads until they
     * are cleared or replaced.
     */
    private NewHouseListBody mRequestModel = new NewHouseListBody();
    private List<NewHouseInfoModel> mNewHouseListItemModels = new ArrayList<>();
    /**
     * Page of the last successful load; it is stepped back after an empty, duplicate or failed
     * load so that the next load-more asks for the same page again.
     */
    private int currentPageOffset;    //当前列表加载到的页码

    private List<FilterCommonBean> typeFilterList;
    /**
     * True when the fragment arguments ask for picking mode; read only by onclicItem.
     */
    private boolean isChoice;


    @Inject
    public NewHouseListFragmentPresenter() {


    }

    /**
     * Only clears the fields and does not reload; the next loadNewHouseList call sends the request
     * without a building filter.
     */
    public void clearSelectedSearchModel() {
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }

    @Override
    public void clearRegionAndSection() {
        // Also does not reload, unlike the other filter setters.
        if (mRequestModel != null) {
            mRequestModel.setRegionId(null);
            mRequestModel.setSectionId(null);
        }
    }

    @Override
    public void onShowSelectTypeWindow() {
        // The list is built in initData, so before ON_CREATE this returns without showing
        // anything.
        if (typeFilterList == null || typeFilterList.size() == 0) {
            return;
        }
        ((NewHouseListFragmentContract.View) getView()).showSelectTypeWindow(typeFilterList);
    }

    @Override
    public void onSelectedPrice(String priceLowest, String priceHighest) {
        if (mRequestModel != null) {
            mRequestModel.setPriceMin(priceLowest);
            mRequestModel.setPriceMax(priceHighest);
            // Any price change restarts from page one, so earlier pages are discarded when the
            // response arrives.
            loadNewHouseList(true);
        }
    }

    @Override
    public void onSelectedRegAndSec(String regionId, String sectionId) {
        if (mRequestModel != null) {
            mRequestModel.setRegionId(regionId);
            mRequestModel.setSectionId(sectionId);
            loadNewHouseList(true);
        }
    }

    @Override
    public void setHouseUsage(String houseUsage) {
        if (mRequestModel != null) {
            mRequestModel.setHouseUsage(houseUsage);
            loadNewHouseList(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        // getArguments must be non-null here; a missing flag defaults to the normal browse mode.
        isChoice = getArguments().getBoolean(NewHouseListFragment.INTENT_PARAMS_SHOW_NEW_HOUSE, false);
        mRequestModel.setPageOffset(1);
        mRequestModel.setPageRows(20);
        mArchiveModel = mMemberRepository.getArchiveModel();
        // With no archive the city id falls back to the literal "1" and the archive id to null.
        mRequestModel.setBrokerCityId(mArchiveModel == null ? "1" : String.valueOf(mArchiveModel.getCityId()));
        mRequestModel.setArchiveId(mArchiveModel == null ? null : String.valueOf(mArchiveModel.getArchiveId()));
        getHouseUsageCondition();
        loadNewHouseList(true);
    }


    /**
     * Rebuilds the usage filter list from the string array; each entry uses the same text as both
     * label and value.
     */
    private void getHouseUsageCondition() {
        typeFilterList = new ArrayList<>();
        String[] houseUsageTypes = getActivity().getResources().getStringArray(R.array.new_house_usage_type);

        for (String usageType : houseUsageTypes) {
            typeFilterList.add(new FilterCommonBean(usageType, usageType, null));
        }
        // The leading entry is inserted at index 0 with a null value and true as its third
        // argument, ahead of every usage from the resource.
        typeFilterList.add(0, new FilterCommonBean("全部", null, true));

    }

    private ArchiveModel mArchiveModel;

    public void loadNewHouseList(boolean loadNew) {
        // Example: after pages 1 and 2 have loaded, currentPageOffset is 2, so loadNew false
        // requests 3 and loadNew true requests 1.
        currentPageOffset = loadNew ? 1 : currentPageOffset + 1;
        mRequestModel.setPageOffset(currentPageOffset);
        mNewHouseRepository.getKdbNewBuildList(mRequestModel)
                .compose(((NewHouseListFragmentContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeNewHouseListModel>() {
                    @Override
                    public void onSuccess(HomeNewHouseListModel homeNewHouseListModel) {
                        super.onSuccess(homeNewHouseListModel);
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        boolean success = true;

                        ArrayList<NewHouseInfoModel> items = homeNewHouseListModel.getList();
                        // A page-one response replaces the whole list; this check uses the field,
                        // so it reflects the latest request even if an older one is still running.
                        if (currentPageOffset == 1) {
                            mNewHouseListItemModels.clear();
                        }
                        // A page counts as new only if it is non-empty and at least one item is
                        // not already held, compared by NewHouseInfoModel.equals; a page that
                        // mixes old and new items is appended whole, duplicates included.
                        if (Lists.isEmpty(items) ||
                                mNewHouseListItemModels.containsAll(items)) {
                            success = false;
                        } else {
                            mNewHouseListItemModels.addAll(items);
                        }
                        //当返回中无新增Model时页码回退
                        if (!success && currentPageOffset > 1) {
                            // Example: a load-more for page 3 that returns nothing sets the offset
                            // back to 2, so the next load-more asks for page 3 again; on page 1
                            // the offset stays 1.
                            currentPageOffset--;
                        }
                        //判断当前数据容器为空则显示空页面
                        if (mNewHouseListItemModels.size() == 0) {
                            // The empty view appears only when nothing at all is held, including
                            // after a page-one reload that returns no items.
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
                        //当异常发生时页码回退
                        if (currentPageOffset > 1) {
                            // Same rollback as on success, so a failed page is retried on the next
                            // load-more.
                            currentPageOffset--;
                        }

                        // The error view replaces the content only when nothing is loaded yet;
                        // otherwise the existing list stays on screen.
                        if (mNewHouseListItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });

    }


    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }

    public void setSearchBuild(String buildId, String buildName) {
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(buildName);
    }

    @Override
    public void onclicItem(NewHouseInfoModel item) {
        // In picking mode the clicked building is returned as a new-build case using its build id
        // as the house id, together with its city id.
        if (this.isChoice) {
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
            houseInfoModel.setHouseId(item.getBuildId());
            houseInfoModel.setCityId(item.getCityId());
            getView().setResult(houseInfoModel);
        } else {
            getView().navigateToNewHouseDetail(item);
        }
    }

    public void gotoNewHouseDisWebPage(NewHouseInfoModel item) {
        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_BUILD_DETAIL_URL);
        // Does nothing when the system parameter is missing, its value is empty, or the item has
        // build id 0; otherwise the build id is added to the parameter's URL as the buildId key.
        if (model == null || TextUtils.isEmpty(model.getParamValue()) || item.getBuildId() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", item.getBuildId());
        getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), StringUtil.contactWebUrlSimple(model.getParamValue(), map), false));
    }

}
