/*
 * Drives a paged list of sell listings for one case type. Filter callbacks from the view change a
 * single shared HouseListRequestBody, and nearly every change ends in loadData or loadHouseList,
 * which send the request and push the merged results back to the view. The login archive is
 * fetched once, on the first loadData, and its archive and user ids are written into the request
 * before the first page is requested. init must run on ON_CREATE before the callbacks that use
 * mRequestModel without a null check. Rows from all pages collect in modelList, and
 * currentPageOffset tracks the last page that added data.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;
import com.teltadex.kdb.ui.module.united.fragment.UnitedHouseListFragment;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UnitedSellListPresenter extends BasePresenter<UnitedSellHouseListContract.View>
        implements UnitedSellHouseListContract.Presenter {

    /**
     * Set by field injection after construction, so it is null until injection has run;
     * setFilterMoreState depends on it.
     */
    @Inject
    FilterMoreUtil filterMoreUtil;


    private HouseRepository mHouseRepository;

    private MemberRepository mMemberRepository;

    /**
     * Shared request that every filter method changes in place; init creates it at page 1, and
     * methods that check for null create it lazily.
     */
    private HouseListRequestBody mRequestModel;

    /**
     * Last non-empty build/section selection passed to onSearchBuild, kept so the view can read it
     * back.
     */
    private ArrayList<BuildAndSectionModel> mSelectedSearchModels;

    private PrefManager mPrefManager;

    /**
     * Listing category read from the fragment arguments and passed to the repository with every
     * page request; stays 0 when no arguments were given.
     */
    private int caseType;

    /**
     * Cached login archive; null means loadData still has to fetch it before the first page.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Rows shown so far across pages; a page 1 result replaces them and later pages append.
     */
    private List<HouseInfoModel> modelList;

    /**
     * Last page loaded; loadMoreHouseList asks for this plus one, and the result handlers roll it
     * back when a page adds nothing or fails.
     */
    private int currentPageOffset = 1;

    private String keyWord;

    @Inject
    public UnitedSellListPresenter(HouseRepository mHouseRepository, MemberRepository mMemberRepository, PrefManager prefManager) {
        this.mHouseRepository = mHouseRepository;
        this.mMemberRepository = mMemberRepository;
        this.mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        // Bundle.getInt returns 0 when the key is absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            caseType = bundle.getInt(UnitedHouseListFragment.ARGS_CASE_TYPE);
        }
        mRequestModel = new HouseListRequestBody(1);
        modelList = new ArrayList<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void queryIm() {
    }


    @Override
    public void refreshHouseList() {
        // Restarting at page 1 makes the success handler clear the rows already collected.
        loadData(1);
    }

    @Override
    public void loadMoreHouseList() {
        // Example: after pages 1 and 2 have loaded this requests page 3; if page 3 brings nothing
        // new the handler drops the counter back to 2, so the next attempt asks for page 3 again.
        loadData(currentPageOffset + 1);
    }

    @Override
    public void setBuildNameAndBuildId(String buildName, String buildId) {
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(buildName);
        // A non-empty build id takes precedence: the name is cleared so the request filters by id
        // alone; otherwise the name is kept as a text filter.
        if (!TextUtils.isEmpty(buildId)) {
            mRequestModel.setBuildName(null);
        } else {
            mRequestModel.setBuildName(buildName);
        }
        refreshHouseList();
    }

    @Override
    public void onSelectedRegAndSec(Integer regId, Integer sectionId) {
        mRequestModel.setReg(regId);
        // A null or non-positive section id clears the section filter; otherwise it is sent as
        // text, e.g. 17 becomes "17".
        if (sectionId != null && sectionId > 0) {
            mRequestModel.setSectionId(String.valueOf(sectionId));
        } else {
            mRequestModel.setSectionId(null);
        }
        loadData(1);
    }

    @Override
    public void onSelectedPrice(Integer priceMin, Integer priceMax) {
        mRequestModel.setTotalPrice1(priceMin);
        mRequestModel.setTotalPrice2(priceMax);
        loadData(1);
    }

    @Override
    public void onSelectedHouseType(String houseType) {
        mRequestModel.setRoom(houseType);
        loadData(1);
    }

    @Override
    public void refreshRequestBody(String contact) {
        // Resets region, section, price, area and room and sets the contacted value, but leaves
        // build id, build name and the fields set by modifySelectMore as they were.
        if (mRequestModel == null) {
            mRequestModel = new HouseListRequestBody(1);
        }
        mRequestModel.setSectionId(null);
        mRequestModel.setReg(null);
        mRequestModel.setTotalPrice1(null);
        mRequestModel.setTotalPrice2(null);
        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);
        mRequestModel.setRoom(null);
        mRequestModel.setContacted(contact);
        loadData(1);
    }

    @Override
    public int getCaseType() {
        return caseType;
    }

    private void loadData(int currentPageOffset) {
        // On the first call the archive subscription lasts until ON_DESTROY, and only when it
        // emits are the archive cached, its ids copied into the request and the page loaded. Later
        // calls reuse the cache and load directly.
        if (mArchiveModel == null) {
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(mArchiveModel -> {
                        this.mArchiveModel = mArchiveModel;
                        mRequestModel.setArchiveId(mArchiveModel.getArchiveId());
                        // When there is no user correlation, userId is left at whatever the
                        // request already holds.
                        if (this.mArchiveModel.getUserCorrelation() != null) {
                            mRequestModel.setUserId(this.mArchiveModel.getUserCorrelation().getUserId());
                        }
                        loadHouseList(currentPageOffset);
                    });
        } else {
            loadHouseList(currentPageOffset);
        }
    }

    public void setFilterMoreState(HouseListRequestBody requestModel){
        // The first call only stores a clone of the request as the baseline and does not notify
        // the view. Each later call tells the view whether the request now differs from that
        // baseline. A failed clone is printed and leaves the baseline unset.
        if (!filterMoreUtil.hasInit()){
            try {
                filterMoreUtil.setInitReqBody((HouseListRequestBody) requestModel.clone());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (getView() != null){
            getView().filterMoreChanged(filterMoreUtil.isChangedForUnitedHouse(requestModel));
        }
    }

    private void loadHouseList(int currentPageOffset) {
        // The offset is stored before sending so that both result handlers can roll it back.
        this.currentPageOffset = currentPageOffset;
        mRequestModel.setPageOffset(currentPageOffset);
        // The city id is read again for every page, so a changed preference applies to the next
        // request.
        mRequestModel.setCityId(mPrefManager.getCityId());
        // Runs before the send, so the first page load is what records the baseline.
        setFilterMoreState(mRequestModel);
        mHouseRepository.loadUnitedHouseListData(caseType, mRequestModel).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> list) {
                        super.onSuccess(list);
                        getView().stopRefreshOrLoadMore();
                        // A null result with nothing shown goes straight to the empty view. A null
                        // result with rows shown falls through, and on page 1 ends empty after the
                        // clear.
                        if (list == null && Lists.isEmpty(modelList)) {
                            getView().showEmptyView();
                            return;
                        }

                        if (UnitedSellListPresenter.this.currentPageOffset == 1) {
                            modelList.clear();
                        }

                        boolean isDirty = false;
                        // containsAll is true for an empty list, so an empty page counts as no new
                        // data, as does a page whose rows all appear already.
                        if (list != null && !modelList.containsAll(list)) {//如果有新数据则刷新列表
                            modelList.addAll(list);
                            isDirty = true;
                        }

                        // The rollback also applies to page 1: an empty first page leaves the
                        // counter at 0, so the next load-more requests page 1 again.
                        if (!isDirty && UnitedSellListPresenter.this.currentPageOffset >= 1) {//如果没有新数据则回滚page计数
                            UnitedSellListPresenter.this.currentPageOffset--;
                        }

                        if (modelList.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showHouseList(modelList, mArchiveModel);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Failure rolls the counter back the same way; rows already shown stay,
                        // and the error view appears only when there are none.
                        if (UnitedSellListPresenter.this.currentPageOffset >= 1) {//如果失败则回滚page计数
                            UnitedSellListPresenter.this.currentPageOffset--;
                        }
                        if (modelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });

    }

    @Override
    public void modifySelectMore(HouseListRequestBody houseListRequest) {
        if (mRequestModel == null) {
            mRequestModel = new HouseListRequestBody(1);
        }
        // Copies only the "more" filter fields, leaving region, price, room and building filters
        // untouched.
        mRequestModel.setTime(houseListRequest.getTime());
        mRequestModel.setUseage(houseListRequest.getUseage());
        mRequestModel.setHouseType(houseListRequest.getHouseType());
        mRequestModel.setArea1(houseListRequest.getArea1());
        mRequestModel.setArea2(houseListRequest.getArea2());
        mRequestModel.setDirect(houseListRequest.getDirect());
        mRequestModel.setFitment(houseListRequest.getFitment());
        mRequestModel.setFloor1(houseListRequest.getFloor1());
        mRequestModel.setFloor2(houseListRequest.getFloor2());
        mRequestModel.setDialogBuild(houseListRequest.getDialogBuild());
        mRequestModel.setPrivateFlag(houseListRequest.getPrivateFlag());
        mRequestModel.setContactFlag(houseListRequest.getContactFlag());
        // Calls loadHouseList directly and skips the archive fetch, so archive and user ids are
        // present only if an earlier loadData has set them.
        loadHouseList(1);
    }

    @Override
    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    @Override
    public void onSearchBuild(ArrayList<BuildAndSectionModel> buildAndSectionModelList) {
        if (Lists.isEmpty(buildAndSectionModelList)) {
            return;
        }
        mSelectedSearchModels = buildAndSectionModelList;
        List<Object> buildIds = new ArrayList<>();
        List<Object> sectionIds = new ArrayList<>();
        for (BuildAndSectionModel b : buildAndSectionModelList) {
            // Type 1 entries are buildings; any other type is treated as a section.
            if (1 == b.getType()) {
                buildIds.add(b.getBuildId());
            } else {
                sectionIds.add(b.getSectionId());
            }
        }
        if (mRequestModel == null) {
            mRequestModel = new HouseListRequestBody(1);
        }

        // Ids are joined with commas, e.g. build ids 12 and 34 become "12,34". An empty group
        // leaves that field of the request unchanged.
        if (Lists.notEmpty(buildIds)) {
            String builds = TextUtils.join(",", buildIds);
            mRequestModel.setBuildId(builds);
        }
        if (Lists.notEmpty(sectionIds)) {
            String sectionIdStrings = TextUtils.join(",", sectionIds);
            mRequestModel.setSectionId(sectionIdStrings);
        }
        refreshHouseList();
    }

    @Override
    public void clearRegionAndSection() {
        // Only clears the fields; the list is not reloaded here.
        if (mRequestModel != null) {
            mRequestModel.setReg(null);
            mRequestModel.setSectionId(null);
        }
    }

    @Override
    public void onSearchKeyWord(String keyWord) {
        // Ignored before the request exists; an empty keyword clears the name filter.
        if (mRequestModel != null) {
            mRequestModel.setBuildName(TextUtils.isEmpty(keyWord) ? null : keyWord);
            refreshHouseList();
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Does not reload, so the next load sends no build filter. mRequestModel is used without a
     * null check, so init must have run.
     */
    public void clearSelectedSearchModel(){
        if (Lists.notEmpty(mSelectedSearchModels)){
            mSelectedSearchModels.clear();
        }
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }

    public ArrayList<BuildAndSectionModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }
}
