/*
 * Drives a paged house list from which one house is picked and recommended for an entrust.
 * initializeData reads the fragment arguments, builds the shared mRequestModel (20 rows, cut type
 * 1, province and city) and loads page 1. Each filter callback changes that one request and
 * reloads from page 1, while loadMoreHouseList asks for the next page. goNetForList adds results
 * to mHouseList, records the last good page in currentPageOffset and restores it on error. confirm
 * posts a RecomHouseBody and closes the screen on success.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.entrust.model.RecomHouseModel;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.model.SearchTime;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSelectPresenter extends BasePresenter<HouseSelectContract.View> implements HouseSelectContract.Presenter{

    /**
     * Set in initializeData to the member archive or to a blank ArchiveModel; goNetForList hands
     * it to the view along with each list.
     */
    public ArchiveModel mArchiveModel;
    private HouseListRequestBody mRequestModel;
    /**
     * Last page offset that loaded without error; the request's offset is reset to it when a load
     * fails.
     */
    private int currentPageOffset;
    /**
     * Holds every page loaded since the last page-1 load; the view is always given this whole
     * list, not the latest page.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();
    private SosoRepository mSosoRepository;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    @Inject
    public MemberRepository mMemberRepository;
    private int mCaseType;
    @Inject
    public EntrustRepository entrustRepository;

    private String youyouUserId;
    private int pushLogId;
    @Inject
    public PrefManager mPrefManager;

    private String keyWord;
    /**
     * Carries an archive from getList to the loader waiting in loadHouseList.
     */
    private PublishSubject<ArchiveModel> publishSubject = PublishSubject.create();
    /**
     * Region ids and names start from the fragment arguments and grow through addRegion; both are
     * passed to the view with every list.
     */
    private List<Integer> mRegionId = new ArrayList<>();
    private List< String > mRegionName = new ArrayList<>();

    @Inject
    public HouseSelectPresenter(HouseRepository repository, CommonRepository mCommonRepository, SosoRepository mSosoRepository ){
        this.mSosoRepository = mSosoRepository;
        this.mHouseRepository = repository;
        this.mCommonRepository = mCommonRepository;
    }

    public void initializeData() {
        // A region id is kept only when it is above 0, and a name only when it is not empty, so
        // the lists may stay empty.
        if (getArguments().getInt(HouseSelectFragment.ARGS_REGION_ID,0)>0){
            mRegionId.add(getArguments().getInt(HouseSelectFragment.ARGS_REGION_ID, 0));
        }
        if (!TextUtils.isEmpty(getArguments().getString(HouseSelectFragment.ARGS_REGION_NAME))){
            mRegionName.add(getArguments().getString(HouseSelectFragment.ARGS_REGION_NAME));
        }
        mCaseType = getArguments().getInt(HouseSelectFragment.ARGS_CASE_TYPE,CaseType.CASE_TYPE_SALE);
        // When no push log id is passed, 1 is used, and confirm sends that value.
        pushLogId = getArguments().getInt(HouseSelectFragment.ARGS_PUSH_LOG_ID,1);
        youyouUserId = getArguments().getString(HouseSelectFragment.ARGS_YOUYOU_USE_ID);
        currentPageOffset = 1;

        mRequestModel = new HouseListRequestBody(1);
        mRequestModel.setPageRows(20);
        mRequestModel.setCutType(1);

        // With no stored archive, a blank ArchiveModel is used so the province lookup below has an
        // object to read; the province and city set in the else branch are overwritten straight
        // after.
        mArchiveModel = mMemberRepository.getArchiveModel();
        if (mArchiveModel != null){
            mRequestModel.setArchiveId(mArchiveModel.getArchiveId());
        }else {
            mArchiveModel = new ArchiveModel();
            mRequestModel.setProvinceId("1");
            mRequestModel.setCityId(1);
        }
        // A province id of 0 falls back to 1, so an archive with province 0 sends "1"; the city
        // always comes from the preferences.
        mRequestModel.setProvinceId((mArchiveModel.getProvinceId() != 0 ? mArchiveModel.getProvinceId() :  1) + "");
        mRequestModel.setCityId(mPrefManager.getCityId());
        refreshHouseList();
    }

    public int getmCaseType() {
        return mCaseType;
    }

    @Override
    public void onClickHouseItem(HouseInfoModel model, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun) {
        // The read list is keyed by archive id (0 when there is none) and by the clicked house's
        // own case type, not by mCaseType. Each house id is stored once, as a string.
        List<String> readList = PrefUtils.getListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel == null ? 0 : mArchiveModel.getArchiveId()) + "_" + model.getCaseType(), String.class);
        if (readList == null){
            readList = new ArrayList<>();
        }
        if (!readList.contains(model.getHouseId()+"")){
            readList.add(model.getHouseId()+"");
            PrefUtils.putListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel != null ? mArchiveModel.getArchiveId() : 0)+"_" + model.getCaseType(), readList);
        }
        // The request's time filter is parsed to an int, with the quarter id as the fallback
        // passed to parseInteger.
        getView().navigateToHouseSoSoDetail(mCaseType, model, StringUtil.parseInteger(mRequestModel.getTime(), SearchTime.QUARTER.getId()),changeStatusFun);
    }

    @Override
    public void onSelectedHouseType(String room) {
        mRequestModel.setRoom(room);
        loadHouseList(1);
    }

    @Override
    public void clearRegionAndSection() {
        if (mRequestModel != null){
            mRequestModel.setRegId(null);
            mRequestModel.setSectionId(null);
        }
    }

    /**
     * Last selection given to onSearchBuild, kept for getSelectedSearchModels and emptied by
     * clearSelectedSearchModel.
     */
    private ArrayList<BuildAndSectionModel> mSelectedSearchModels;

    @Override
    public void onSearchBuild(ArrayList<BuildAndSectionModel> models){
        // An empty selection returns before any filter changes or any reload.
        if (Lists.isEmpty(models)) return;
        mSelectedSearchModels = models;
        List<String> buildIds = new ArrayList<>();
        List<String> sectionIds = new ArrayList<>();
        for (BuildAndSectionModel model : models) {
            // Type 1 means a building and any other type means a section. For example, building A,
            // section S1 and building B give buildId "A,B" and sectionId "S1". A kind that is
            // missing from the selection keeps its earlier value.
            if (1 == model.getType()) {
                buildIds.add(model.getBuildId());
            } else {
                sectionIds.add(model.getSectionId());
            }

        }
        if (mRequestModel == null){
            mRequestModel = new HouseListRequestBody(1);
        }
        if (Lists.notEmpty(buildIds)){
            String buildIdStr = TextUtils.join(",",buildIds);
            mRequestModel.setBuildId(buildIdStr);
        }

        if (Lists.notEmpty(sectionIds)){
            String sectionIdStr = TextUtils.join(",",sectionIds);
            mRequestModel.setSectionId(sectionIdStr);

        }
        refreshHouseList();

    }

    @Override
    public void onSearchKeyWord(String keyWord){
        if (mRequestModel != null){
            // An empty keyword is stored as null, which clears the name filter.
            mRequestModel.setBuildName(TextUtils.isEmpty(keyWord) ? null : keyWord);
            refreshHouseList();
        }
    }

    @Override
    public void setBuildNameAndBuildId(String buildName, String buildId) {
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(buildName);
        // A non-empty building id clears the name, so the id alone filters. Without an id, the
        // name is kept.
        if (!TextUtils.isEmpty(buildId)){
            mRequestModel.setBuildName(null);
        }else {
            mRequestModel.setBuildName(buildName);
        }
        refreshHouseList();
    }

    @Override
    public void confirm(String ercaseId) {
        RecomHouseBody body = new RecomHouseBody();
        body.setErpCaseId(ercaseId);
        // The two buy case types are sent as their sale and lease counterparts. Every other type
        // is sent as it is.
        if (mCaseType == CaseType.CASE_TYPE_BUY_SALE){
            body.setErpCaseType(String.valueOf(CaseType.CASE_TYPE_SALE));
        } else if (mCaseType == CaseType.CASE_TYPE_BUY_LEASE){
            body.setErpCaseType(String.valueOf(CaseType.CASE_TYPE_LEASE));
        } else {
            body.setErpCaseType(String.valueOf(mCaseType));
        }
        body.setPushLogId(pushLogId);
        body.setYouyouUserId(youyouUserId);
        getView().showProgressBar("请稍等");
        // bindToLifecycle ties the request to the view's lifecycle. On error only the progress bar
        // is dismissed, so the screen stays open.
        entrustRepository.recomHouse(body).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<RecomHouseModel>(){
            @Override
            public void onSuccess(RecomHouseModel recomHouseModel) {
                super.onSuccess(recomHouseModel);
                getView().toast("推荐成功");
                getView().dismissProgressBar();
                getView().finishActivity();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * Unlike setKeyword, this also stores the keyword for getKeyWord and leaves the building id as
     * it is.
     */
    public void setKeyWord(String keyWord){
        this.keyWord = keyWord;
        mRequestModel.setKeywords(keyWord);
        refreshHouseList();
    }

    public String getKeyWord(){
        return keyWord;
    }

    @Override
    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // The next page comes from the request's own offset, so offset 3 asks for 4. Because
        // failures restore the offset, a retry asks for the same page.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void modifyRequestModel(HouseListRequestBody requestModel) {
        // The incoming request from the more dialog replaces the current one, but area, price and
        // region are copied from the current request so those filters survive. Every other field
        // comes from the incoming request.
        requestModel.setArea1(this.mRequestModel.getArea1());
        requestModel.setArea2(this.mRequestModel.getArea2());
        requestModel.setPrice1(this.mRequestModel.getPrice1());
        requestModel.setPrice2(this.mRequestModel.getPrice2());
        requestModel.setRegId(this.mRequestModel.getRegId());
        this.mRequestModel = requestModel;
        loadHouseList(1);
    }

    @Override
    public void showSelectMoreDialog() {
        getView().showSelectMoreDialog(mRequestModel, mHouseRepository, mCommonRepository);
    }

    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }

    @Override
    public void showSelectPriceWindow() {
        getView().showSelectPriceWindow(mCommonRepository, mCaseType);
    }

    @Override
    public void showSelectAreaWindow() {
        getView().showSelectAreaWindow(mCommonRepository);
    }

    @Override
    public void onSelectedRegAndSec(String region, String section) {
        mRequestModel.setRegId(StringUtil.parseInteger(region, null));
        mRequestModel.setSectionId(section);
        loadHouseList(1);
    }

    @Override
    public void onSelectedPrice(String price1, String price2) {
        mRequestModel.setPrice1(price1);
        mRequestModel.setPrice2(price2);
        loadHouseList(1);
    }

    @Override
    public void onSelectedArea(String area1, String area2) {
        mRequestModel.setArea1(StringUtil.parseInteger(area1, null));
        mRequestModel.setArea2(StringUtil.parseInteger(area2, null));
        loadHouseList(1);
    }

    @Override
    public void onClickMore() {
        String cutName;
        // Cut types 1 and 2 map to the two menu labels; any other value passes an empty current
        // label.
        switch (mRequestModel.getCutType()) {
            case 1:
                cutName = "全部";
                break;
            case 2:
                cutName = "已联系";
                break;
            default:
                cutName = "";
                break;
        }


        getView().showSosoMoreMenu(Arrays.asList("全部", "已联系"), cutName);
    }

    @Override
    public void onSelectedCuyType(String cutName) {
        // A label that matches neither case leaves the cut type unchanged but still reloads page
        // 1.
        switch (cutName){
            case "全部":
                mRequestModel.setCutType(1);
                getView().setLabelIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_soso_label_all));
                break;
            case "已联系":
                mRequestModel.setCutType(2);
                getView().setLabelIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_soso_label_read));
                break;
        }
        loadHouseList(1);
    }


    /**
     * Stores the archive and pushes it through publishSubject to the loader waiting in
     * loadHouseList.
     */
    public void getList(ArchiveModel archiveModel){
        mArchiveModel = archiveModel;
        publishSubject.onNext(archiveModel);
    }

    private void loadHouseList(final int pageOffset){
        // The offset is set before the archive check so that the deferred path also asks for the
        // right page.
        mRequestModel.setPageOffset(pageOffset);
        if (mArchiveModel == null){
            // Without an archive, the login archive is fetched and passed to getList; the
            // subscription below then stores it and starts the request.
            mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_CREATE)).subscribe(this::getList);
            publishSubject.subscribe(teltadexArchive -> {
                mArchiveModel = teltadexArchive;
                goNetForList(pageOffset);
            });
        }else {
            goNetForList(pageOffset);
        }
    }

    public void goNetForList(final int pageOffset) {
        mRequestModel.setPageOffset(pageOffset);
        mHouseRepository.loadHouseListData(mCaseType, mRequestModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
            @Override
            public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                // Page 1 clears the old results, so a refresh replaces the list instead of adding
                // to it.
                if (pageOffset == 1) {
                    mHouseList.clear();
                }
                // The empty view appears only when this page and the list so far are both empty.
                // An empty later page leaves the existing list, which is shown again, and still
                // advances currentPageOffset.
                if (houseInfoModels.isEmpty() && mHouseList.size() == 0) {
                    getView().showEmptyView();
                } else {
                    mHouseList.addAll(houseInfoModels);
                    currentPageOffset = pageOffset;
                    if (mArchiveModel != null){
                        getView().showHouseList(mHouseList, mCaseType, mArchiveModel, mRegionId, mRegionName);
                    }else {
                        // With no archive at hand, the login archive is fetched before the list is
                        // shown.
                        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(archiveModel -> {
                            mArchiveModel = archiveModel;
                            getView().showHouseList(mHouseList, mCaseType, mArchiveModel, mRegionId, mRegionName);
                        });
                    }
                }
                getView().stopRefreshOrLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().stopRefreshOrLoadMore();
                // Rolls the request back to the last good page so the next load-more asks for the
                // failed page again.
                mRequestModel.setPageOffset(currentPageOffset);
                if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                    // The error view replaces the screen only when the exception gives a message
                    // and nothing has loaded yet. Otherwise the list already shown is kept.
                    if (mHouseList == null || mHouseList.isEmpty()) {
                        getView().showErrorView(true);
                    }
                }
            }
        });
    }

    /**
     * Setting a keyword this way clears any building id, so the two filters are not combined.
     */
    public void setKeyword(String keyWord){
        mRequestModel.setKeywords(keyWord);
        mRequestModel.setBuildId(null);
        refreshHouseList();
    }

    public void setKeywordAndBuildId(String keyWord,String buildId){
        mRequestModel.setKeywords(keyWord);
        mRequestModel.setBuildId(buildId);
        refreshHouseList();
    }

    public ArrayList<BuildAndSectionModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    public int getCaseType(){
        return mCaseType;
    }

    /**
     * Clears the stored selection and the building id and name, but not the section id; nothing is
     * reloaded here.
     */
    public void clearSelectedSearchModel(){
        if (Lists.notEmpty(mSelectedSearchModels)){
            mSelectedSearchModels.clear();
        }
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }

    /**
     * Appends without removing duplicates, so adding the same region twice lists it twice.
     */
    public void addRegion(List<Integer> id,List<String> region){
        mRegionId.addAll(id);
        mRegionName.addAll(region);
    }
}
