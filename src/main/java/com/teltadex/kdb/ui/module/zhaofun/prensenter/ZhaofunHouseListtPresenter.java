/*
 * Presents a paged, filterable list of houses for one case type. On ON_CREATE it builds a request
 * body from the fragment arguments, looks up the logged-in archive to fill province and city, and
 * then fetches page 1. Each filter callback changes the shared mRequestModel and most of them
 * restart at page 1, while loadMoreHouseList asks for the page after the current offset.
 * goNetForList sends the request through SosoRepository and collects the rows in mHouseList. When
 * no archive is known yet, loadHouseList waits on a PublishSubject fed by getList before it
 * fetches.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.fragment.ZhaoFunHouseListFragment;
import com.teltadex.kdb.ui.module.zhaofun.model.SearchTime;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ZhaofunHouseListtPresenter extends BasePresenter<ZhaofunHouseListContract.View> implements ZhaofunHouseListContract.Presenter{
    /**
     * Last page offset that returned rows. onError resets the request's page offset to this value
     * so a failed load-more can be retried. Example: pages 1 and 2 are loaded (value 2), load-more
     * requests page 3 and fails, the offset goes back to 2, and the next load-more asks for page 3
     * again.
     */
    private int currentPageOffset;

    /**
     * Only the three repositories arrive through the constructor. mPrefManager, mMemberRepository
     * and filterMoreUtil are set after construction, so they are still null while the constructor
     * runs.
     */
    @Inject
    public ZhaofunHouseListtPresenter(HouseRepository houseRepository,
                                      CommonRepository commonRepository, SosoRepository sosoRepository) {
        mSosoRepository = sosoRepository;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Stays null until the archive lookup finishes, and becomes an empty ArchiveModel if the
     * lookup fails. Its archive id also forms part of the preference key for read houses.
     */
    public ArchiveModel mArchiveModel;
    /**
     * Search time taken from the fragment arguments and copied into the request.
     */
    private String searchTime;

    @Inject
    public MemberRepository mMemberRepository;

    /**
     * Runs when the lifecycle reaches ON_CREATE. It must run before the filter and paging methods,
     * because most of them use mRequestModel without checking it for null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {

        //房源类型
        mCaseType = getArguments().getInt(ZhaoFunHouseListFragment.ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        searchTime = getArguments().getString(ZhaoFunHouseListFragment.ARGS_SEARCH_TIME);
        //当前分页设置为1
        currentPageOffset = 1;
        //初始化请求model
        mRequestModel = new HouseListRequestBody(1);
        // A missing search time is sent as an empty string rather than null.
        if(TextUtils.isEmpty(searchTime)){
            mRequestModel.setTime("");
        }else{
            mRequestModel.setTime(searchTime);
        }
        // Sets 20 rows per page; cut type 1 is the "全部" label, as mapped in onClickMore.
        mRequestModel.setPageRows(20);
        mRequestModel.setCutType(1);
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        if (archiveModel != null) {
                            mRequestModel.setArchiveId(archiveModel.getArchiveId());
                        }
                        mArchiveModel = archiveModel;
                        // A province id of 0 is replaced by 1 and sent as a string, so 0 becomes
                        // "1" and 32 becomes "32".
                        mRequestModel.setProvinceId((mArchiveModel.getProvinceId() == 0 ? 1 : mArchiveModel.getProvinceId()) + "");
                        mRequestModel.setCityId(mPrefManager.getCityId());
                        loadHouseList(1);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        // On failure, stores a blank archive so later loads fetch directly instead
                        // of waiting on the subject; province and city fall back to 1.
                        mArchiveModel = new ArchiveModel();
                        mRequestModel.setProvinceId(1 + "");
                        mRequestModel.setCityId(1);
                        loadHouseList(1);

                    }
                });


    }

    private SosoRepository mSosoRepository;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    //房源类型
    private int mCaseType;

    public int getmCaseType() {
        return mCaseType;
    }

    private HouseListRequestBody mRequestModel;//请求参数

    /**
     * Rows collected across pages; cleared only when page 1 returns, and handed to the view as
     * this same list.
     */
    private final List<HouseInfoModel> mHouseList = new ArrayList<>();
    @Inject
    public PrefManager mPrefManager;

    @Override
    public void onClickHouseItem(HouseInfoModel houseInfoModel, HouseSoSoDetailActivity.ChangeStatusFun fun) {
        // Read house ids are stored per archive and case type, e.g. archive 12 with case type 1
        // uses the key ending "read12_1"; archive id 0 is used when there is no archive.
        List<String> resourceIds = PrefUtils.getListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel == null ? 0 : mArchiveModel.getArchiveId()) + "_" + houseInfoModel.getCaseType(), String.class);
        if (null == resourceIds) {
            resourceIds = new ArrayList<>();
        }
        // Adding an id only when it is absent keeps the stored list free of duplicates and skips
        // the write for a house already read.
        if (!resourceIds.contains(houseInfoModel.getHouseId() + "")) {
            resourceIds.add(houseInfoModel.getHouseId() + "");
            PrefUtils.putListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel == null ? 0 : mArchiveModel.getArchiveId()) + "_" + houseInfoModel.getCaseType(), resourceIds);
        }

        // Parses the request's time as an integer and uses the SearchTime.QUARTER id when it is
        // empty or not numeric.
        getView().navigateToHouseSoSoDetail(mCaseType, houseInfoModel, StringUtil.parseInteger(mRequestModel.getTime(), Integer.valueOf(SearchTime.QUARTER.getId())), fun);

    }
    @Override
    public void onSelectedHouseType(String houseType) {
        mRequestModel.setRoom(houseType);
        loadHouseList(1);
    }

    /**
     * Only clears the region and section; it does not reload, so the caller decides when to
     * refresh.
     */
    @Override
    public void clearRegionAndSection() {
        if (mRequestModel != null) {
            mRequestModel.setRegId(null);
            mRequestModel.setSectionId(null);
        }
    }

    @Deprecated
    @Override
    public void onSearchBuild(ArrayList<BuildAndSectionModel> buildAndSectionModels) {
        // A null or empty selection returns without touching the request.
        if (Lists.isEmpty(buildAndSectionModels)) {
            return;
        }
        mSelectedSearchModels = buildAndSectionModels;
        List<String> buildIds = new ArrayList<>(), sectionIds = new ArrayList<>();
        // Type 1 entries give building ids and all other types give section ids. Each group is
        // joined with commas, so buildings "11" and "12" become "11,12".
        for (BuildAndSectionModel buildAndSectionModel : buildAndSectionModels) {
            // 类型1为楼盘，其余为片区
            if (1 == buildAndSectionModel.getType()) {
                buildIds.add(buildAndSectionModel.getBuildId());
            } else {
                sectionIds.add(buildAndSectionModel.getSectionId());
            }
        }
        // Creates a bare request when initializeData has not run yet; it lacks the time, row and
        // cut settings made there.
        if (null == mRequestModel) {
            mRequestModel = new HouseListRequestBody(1);
        }
        // A group with no entries leaves its previous filter value in place.
        if (Lists.notEmpty(buildIds)) {
            String buildId = TextUtils.join(",", buildIds);
            mRequestModel.setBuildId(buildId);
        }
        if (Lists.notEmpty(sectionIds)) {
            String sectionId = TextUtils.join(",", sectionIds);
            mRequestModel.setSectionId(sectionId);
        }
        refreshHouseList();
    }
    @Override
    public void onSearchKeyWord(String keyWord) {
        if (null != mRequestModel) {
            // Does nothing before a request exists; an empty keyword becomes null, which drops the
            // name filter.
            mRequestModel.setBuildName(TextUtils.isEmpty(keyWord) ? null : keyWord);
            refreshHouseList();
        }
    }

    @Override
    public void setBuildNameAndBuildId(String keywords, String keywordsId) {
        mRequestModel.setBuildId(keywordsId);
        mRequestModel.setBuildName(keywords);
        // A non-empty building id wins: the name is cleared so only the id filters. With an empty
        // id, the keyword text is sent as the name.
        if (!TextUtils.isEmpty(keywordsId)){
            mRequestModel.setBuildName(null);
        }else {
            mRequestModel.setBuildName(keywords);
        }
        refreshHouseList();
    }

    /**
     * Keeps the keyword for getKeyWord and also sends it as the request's keywords, then reloads
     * page 1.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        mRequestModel.setKeywords(keyWord);
        refreshHouseList();
    }

    public String getKeyWord(){
        return keyWord;
    }

    private String keyWord;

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
        // The next page follows the request's current offset, which onError rolls back after a
        // failed fetch.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    /**
     * Takes the dialog's request but carries over area, price and region, because those are chosen
     * in their own windows.
     */
    @Override
    public void modifyRequestModel(HouseListRequestBody houseListRequestModel) {
        houseListRequestModel.setArea1(mRequestModel.getArea1());
        houseListRequestModel.setArea2(mRequestModel.getArea2());
        houseListRequestModel.setPrice1(mRequestModel.getPrice1());
        houseListRequestModel.setPrice2(mRequestModel.getPrice2());
        houseListRequestModel.setRegId(mRequestModel.getRegId());

        mRequestModel = houseListRequestModel;
        loadHouseList(1);
    }

    @Override
    public void showSelectMoreDialog() {
        // Passes the live request model, so the dialog starts from the current filter values.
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
    public void onSelectedRegAndSec(String regId, String secId) {
        // A region id that is not a number becomes null; the section id is kept as a string.
        mRequestModel.setRegId(StringUtil.parseInteger(regId, null));
        mRequestModel.setSectionId(secId);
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
        // Area bounds that cannot be parsed become null, which leaves that side open.
        mRequestModel.setArea1(StringUtil.parseInteger(area1, null));
        mRequestModel.setArea2(StringUtil.parseInteger(area2, null));
        loadHouseList(1);
    }

    @Override
    public void onClickMore() {
        String cutLabel = "";
        // Maps the current cut type to its label so the menu can mark it; any other cut type
        // leaves the label empty.
        switch (mRequestModel.getCutType()) {
            case 1://全部
                cutLabel = "全部";
                break;
            case 2://已联系
                cutLabel = "已联系";
                break;
        }
        getView().showSosoMoreMenu(Arrays.asList("全部", "已联系"), cutLabel);
    }

    @Override
    public void onSelectedCuyType(String cutLabel) {
        // Labels must match the ones offered in onClickMore exactly. An unknown label changes
        // neither the cut type nor the icon, but page 1 still reloads.
        switch (cutLabel) {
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
     * Receives the archive from the lookup in loadHouseList and emits it, which starts any fetch
     * waiting on the subject.
     */
    public void getList(ArchiveModel archiveModel) {
        mArchiveModel = archiveModel;
        publishSubject.onNext(mArchiveModel);
    }

    /**
     * Subscribers see only archives emitted after they subscribe.
     */
    private PublishSubject<ArchiveModel> publishSubject = PublishSubject.create();

    /**
     * Holds at most one waiting fetch. A new loadHouseList disposes the previous one, so only the
     * latest page request fires when the archive arrives.
     */
    private Disposable mPendingListDisposable;

    private void loadHouseList(final int pageOffset) {
        // The offset is written into the request before the fetch, so onError has to restore it.
        mRequestModel.setPageOffset(pageOffset);
        // With no archive, the fetch is deferred until getList emits one.
        if(mArchiveModel==null){
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_CREATE))
                    .subscribe(archiveModel -> getList(archiveModel));
            if (mPendingListDisposable != null) {
                mPendingListDisposable.dispose();
            }
            // take(1) fires the fetch once for the first archive and then ends the subscription.
            mPendingListDisposable = publishSubject.take(1).subscribe(archiveModel -> {
                goNetForList( pageOffset);
            });
        }else{
            goNetForList( pageOffset);
        }
    }

    /**
     * pageOffset is passed separately so the callback knows whether to replace the rows or append
     * to them.
     */
    public void goNetForList(int pageOffset) {
            // Records or compares the filter state before every request.
            setFilterMoreState(mRequestModel);
            mSosoRepository.getSosoList(mCaseType, mRequestModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                        @Override
                        public void onSuccess(List<HouseInfoModel> list) {
                            super.onSuccess(list);

                            // Page 1 clears the old rows first, so a refresh replaces the list
                            // instead of appending to it.
                            if (pageOffset == 1) {
                                mHouseList.clear();
                            }
                            // An empty page leaves the rows and currentPageOffset unchanged, so
                            // the offset used for rollback does not move.
                            if (!list.isEmpty()) {
                                mHouseList.addAll(list);
                                currentPageOffset = pageOffset;
                                getView().showHouseList(mHouseList, mCaseType, mArchiveModel);
                            }
                            // The empty or content state is decided only for page 1; an empty
                            // later page just stops the loading indicator.
                            if (pageOffset == 1) {
                                if (list.isEmpty()) {
                                    getView().showEmptyView();
                                } else {
                                    getView().showContentView();
                                }
                            }
                            getView().stopRefreshOrLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().stopRefreshOrLoadMore();
                            //还原请求参数
                            mRequestModel.setPageOffset(currentPageOffset);
                            // The error view appears only when there are no rows and the exception
                            // yields a network message; otherwise the existing list stays on
                            // screen.
                            if (TextUtils.isEmpty(netExceptionMessage(e)) || (mHouseList != null && !mHouseList.isEmpty())) {
                                return; //若有数据则不显示状态布局
                            }
                            getView().showErrorView(true);
                        }
                    });

    }

    //更多筛选的状态
    @Inject
    FilterMoreUtil filterMoreUtil;
    /**
     * The first call clones the request as the baseline. Later calls pass the view the result of
     * filterMoreUtil.isChangedForSosoHouse for the given request. If the clone fails, the
     * exception is printed and no baseline is stored.
     */
    public void setFilterMoreState(HouseListRequestBody houseListRequestModel){
        if(!filterMoreUtil.hasInit()){
            try {
                //如果没有设置初始的请求model，就克隆请求model作为初始的请求model
                filterMoreUtil.setInitReqBody((HouseListRequestBody) houseListRequestModel.clone());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            if(getView()!=null)
                getView().filterMoreChanged(filterMoreUtil.isChangedForSosoHouse(houseListRequestModel));
        }
    }


    /**
     * Only stores the keyword; unlike setKeyWord, it leaves the request alone and does not reload.
     */
    public void setKeyword(String keyword) {
        this.keyWord = keyword;
    }
    /**
     * Last chosen buildings and sections, returned by getSelectedSearchModels.
     */
    private ArrayList<BuildAndSectionModel> mSelectedSearchModels;//选择的楼盘和片区

    /**
     * Stores the selection list as given and sets both the building id and the name, without
     * splitting by type.
     */
    public void setKeywordAndBuildId(String keyword, String buildId, ArrayList<BuildAndSectionModel> buildAndSectionModels) {
        mSelectedSearchModels = buildAndSectionModels;
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(keyword);
        refreshHouseList();
    }


    public ArrayList<BuildAndSectionModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    public int getCaseType(){
        return mCaseType;
    }
    /**
     * Clears the selection and the building filters without reloading; the keywords and section
     * filters stay as they are.
     */
    public void clearSelectedSearchModel(){
        if (Lists.notEmpty(mSelectedSearchModels)) mSelectedSearchModels.clear();
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }
}
