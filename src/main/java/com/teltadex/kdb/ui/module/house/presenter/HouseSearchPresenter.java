/*
 * Drives the house search screen, where the user picks buildings and business sections as tags and
 * searches by keyword. On creation it reads case type, size range, preselected tags and keyword
 * from the intent, then loads the logged-in archive and its search history. Nearby and keyword
 * lookups go through the house repository; keyword results merge buildings and sections into one
 * list ordered by the response's sort field. mSelectedSearchModels is the shared state: tag adds
 * and removes keep it in step with the view's tags, and saveHistory writes a keyword and a given
 * tag list to history before finishing the screen.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SearchContentType;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.SearchInfo;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSearchPresenter extends BasePresenter<HouseSearchContract.View> implements HouseSearchContract.Presenter {

    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;
    /**
     * Read from the intent in init, defaulting to sale; stamped on every history entry saved or
     * updated.
     */
    private int mCaseType;
    /**
     * Set asynchronously once the login archive arrives; while it is null, deleteHistory does
     * nothing and saveHistory uses archive id 0.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Selected tags in the same order as the view's tag views, so an index here is the index
     * removeTag receives.
     */
    private ArrayList<BuildAndSectionModel> mSelectedSearchModels = new ArrayList<>();
    private BuildListRequestBody nearByRequestBody = new BuildListRequestBody();
    private BuildListRequestBody buildRequestBody = new BuildListRequestBody();
    /**
     * Last coordinates from getNearBuildList, 0.0 until it runs; keyword searches send them as
     * their position.
     */
    private double mLatitude, mLongitude;
    @Inject
    JumpFDUtil mJumpFDUtil;

    @Inject
    public HouseSearchPresenter(MemberRepository memberRepository, HouseRepository houseRepository) {
        this.mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
    }

    /**
     * Runs at ON_CREATE. Missing size extras become 0, the preselected list replaces the empty
     * default only when it has entries, and the keyword is passed on only when non-empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        mCaseType = getIntent().getIntExtra(HouseSearchActivity.INTENT_ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        int maxSize = getIntent().getIntExtra(HouseSearchActivity.SIZE_MAX_KEY, 0);
        int minSize = getIntent().getIntExtra(HouseSearchActivity.SIZE_MIN_KEY, 0);
        getView().setMaxSize(maxSize, minSize);
        getView().initRecycleView();
        getView().setSearchHint();
        ArrayList<BuildAndSectionModel> selectBuild = getIntent().getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
        if (Lists.notEmpty(selectBuild)) {
            mSelectedSearchModels = selectBuild;
            getView().showSelectBuild(mSelectedSearchModels);
        }
        String keyWord = getIntent().getStringExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD);
        if (!TextUtils.isEmpty(keyWord)) {
            getView().setKeyWord(keyWord);
        }
        // History is loaded only after the archive arrives, because the history query is keyed by
        // its archive id; on failure the view gets a null list with no url.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;

            mHouseRepository.getHistoryData(archiveModel.getArchiveId()).subscribe(new DefaultDisposableSingleObserver<List<SearchInfo>>() {
                @Override
                public void onSuccess(List<SearchInfo> searchInfoList) {
                    super.onSuccess(searchInfoList);
                    mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
                        @Override
                        public void hasFDPermission(boolean hasUrl, String url) {
                            getView().showSearchHistory(searchInfoList, hasUrl, url);
                        }
                    });
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    getView().showSearchHistory(null,false,null);
                }
            });
        });

    }

    @Override
    public void getNearBuildList(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
        nearByRequestBody.setPositionX(latitude);
        nearByRequestBody.setPositionY(longitude);
        getNearBuildListByBody(nearByRequestBody);
    }

    /**
     * Skipped before the login archive has arrived, since history rows are keyed by its archive
     * id.
     */
    @Override
    public void deleteHistory() {
        if (mArchiveModel != null) {
            mHouseRepository.deleteSearchHistory(mArchiveModel.getArchiveId());
        }
    }

    /**
     * Uses the coordinates stored by the last getNearBuildList call; before any, the position is
     * 0.0, 0.0.
     */
    @Override
    public void getBuildList(String keyWord) {
        buildRequestBody.setBuildKey(keyWord);
        buildRequestBody.setPositionX(mLatitude);
        buildRequestBody.setPositionY(mLongitude);
        getBuildListByKeyWord(buildRequestBody);
    }

    /**
     * indexOf and remove both match by equals, so the position sent to removeTag is that of the
     * first equal entry, which is the one removed; an unknown model changes nothing.
     */
    @Override
    public void onDelectClick(BuildAndSectionModel b) {
        int position = mSelectedSearchModels.indexOf(b);
        if (position >= 0) {
            mSelectedSearchModels.remove(b);
            getView().removeTag(position);
        }
    }

    /**
     * With tags already chosen, a building is rejected with a toast when its build id is already
     * selected, and a business section when its section id is; each kind is compared only against
     * the same field, so building "12" does not block section "12". A model of any other type is
     * neither added nor toasted while tags exist, yet is added when the list is empty.
     */
    @Override
    public void addSelectBuild(BuildAndSectionModel b) {
        if (Lists.notEmpty(mSelectedSearchModels)) {
            List<String> buildIdList = new ArrayList<>();
            List<String> sectionIdList = new ArrayList<>();
            for (BuildAndSectionModel searchModel : mSelectedSearchModels) {
                buildIdList.add(searchModel.getBuildId());
                sectionIdList.add(searchModel.getSectionId());
            }
            if (SearchContentType.BUILDING_NAME == b.getType()) {
                if (!buildIdList.contains(b.getBuildId())) {
                    mSelectedSearchModels.add(b);
                    getView().addTagView(b);
                } else {
                    getView().toast("你已添加过此楼盘");
                }
            } else if (SearchContentType.BUSINESS == b.getType()) {
                if (!sectionIdList.contains(b.getSectionId())) {
                    mSelectedSearchModels.add(b);
                    getView().addTagView(b);
                } else {
                    getView().toast("你已添加过此商圈");
                }
            }
        } else {
            if (mSelectedSearchModels == null) {
                mSelectedSearchModels = new ArrayList<>();
            }
            mSelectedSearchModels.add(b);
            getView().addTagView(b);
        }
    }

    /**
     * Reads the current history first to tell new entries from existing ones, then saves or
     * updates, and finishes the activity with intent only after a successful read; on a failed
     * read nothing is written and the activity stays open.
     */
    @Override
    public void saveHistory(ArrayList<BuildAndSectionModel> s, String keyWord, Intent intent) {
        mHouseRepository.getHistoryData(mArchiveModel != null ? mArchiveModel.getArchiveId() : 0)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<SearchInfo>>() {
                    @Override
                    public void onSuccess(List<SearchInfo> searchInfoList) {
                        super.onSuccess(searchInfoList);
                        // A keyword is stored as a KEYWORD entry with the keyword in the build
                        // name field, and skipped when any KEYWORD entry already has that name;
                        // other history types are not compared.
                        if (!TextUtils.isEmpty(keyWord)) {
                            List<String> keyList = new ArrayList<>();
                            for (SearchInfo searchInfo : searchInfoList) {
                                if (SearchContentType.KEYWORD == searchInfo.getSearchType()) {
                                    keyList.add(searchInfo.getBuildName());
                                }
                            }
                            if (!keyList.contains(keyWord)) {
                                SearchInfo searchInfo = new SearchInfo();
                                //关键字设置成楼盘名称
                                searchInfo.setBuildName(keyWord);
                                searchInfo.setArchiveId(mArchiveModel != null ? mArchiveModel.getArchiveId() : 0);
                                searchInfo.setCaseType(mCaseType);
                                searchInfo.setSearchType(SearchContentType.KEYWORD);
                                searchInfo.setTimestamp(System.currentTimeMillis());
                                saveSearch(searchInfo);
                            }
                        }
                        // Existing build ids and section ids are collected from every history
                        // entry, whatever its type, for the matching below.
                        if (Lists.notEmpty(s)) {
                            List<Integer> buildList = new ArrayList<>();
                            List<String> sectionList = new ArrayList<>();

                            for (SearchInfo searchInfo : searchInfoList) {
                                buildList.add(searchInfo.getBuildId());
                                sectionList.add(searchInfo.getSectionId());
                            }
                            // Each tag becomes a fresh entry stamped with the current time. A
                            // building whose parsed id is in the history, or a section whose id
                            // is, is updated in place; anything else is saved as new. For example,
                            // if parseInteger yields 7 and some history entry has build id 7, the
                            // building is updated rather than duplicated.
                            for (BuildAndSectionModel search : s) {
                                SearchInfo searchInfo = new SearchInfo();
                                searchInfo.setBuildName(search.getBuildingName());
                                searchInfo.setBuildId(StringUtil.parseInteger(search.getBuildId()));
                                searchInfo.setArchiveId(mArchiveModel != null ? mArchiveModel.getArchiveId() : 0);
                                searchInfo.setCaseType(mCaseType);
                                searchInfo.setRegName(search.getRegionName());
                                searchInfo.setSectionName(search.getSectionName());
                                searchInfo.setSearchType(search.getType());
                                searchInfo.setSectionId(search.getSectionId());
                                searchInfo.setTimestamp(System.currentTimeMillis());
                                boolean result = false;
                                if (Lists.notEmpty(buildList)) {
                                    if (SearchContentType.BUILDING_NAME == search.getType()) {
                                        if (buildList.contains(searchInfo.getBuildId())) {
                                            mHouseRepository.updateSearch(searchInfo);
                                            result = true;
                                        }
                                    }
                                }
                                if (Lists.notEmpty(sectionList)) {
                                    if (SearchContentType.BUSINESS == search.getType()) {
                                        if (sectionList.contains(searchInfo.getSectionId())) {
                                            mHouseRepository.updateSearch(searchInfo);
                                            result = true;
                                        }
                                    }
                                }
                                if (!result) {
                                    saveSearch(searchInfo);
                                }
                            }
                        }
                        getView().finishActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * On success the merged list reaches the view only inside the JumpFDUtil callback; if sort is
     * empty, or splits to nothing as "," does, no view call is made at all. On failure the view
     * gets null, false and null.
     */
    private void getBuildListByKeyWord(BuildListRequestBody body) {
        mHouseRepository.getBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {

                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        String sort = buildSearchModel.getSort();
                        if (!TextUtils.isEmpty(sort)) {
                            String[] array = sort.split(",");
                            if (array.length > 0) {
                                String type = array[0];
                                List<BuildAndSectionModel> buildAndSectionModels = new ArrayList<>();
                                List<BuildingModel> buildModels = buildSearchModel.getBuildModelList();
                                List<SectionModel> sectionModels = buildSearchModel.getSectionList();
                                // the first entry of sort decides whether buildings or sections are listed first
                                if ("buildList".equals(type)) {
                                    // addBuild and addSelection append to and return the same
                                    // list, so models is buildAndSectionModels and the view
                                    // receives everything added here.
                                    List<BuildAndSectionModel> models = addBuild(buildAndSectionModels, buildModels);
                                    addSelection(models, sectionModels);
                                } else {
                                    // Any first entry other than "buildList", including an
                                    // unexpected one, puts sections first.
                                    List<BuildAndSectionModel> models = addSelection(buildAndSectionModels, sectionModels);
                                    addBuild(models, buildModels);
                                }
                                mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
                                    @Override
                                    public void hasFDPermission(boolean hasUrl,String url) {
                                        getView().showSearchBuild(buildAndSectionModels,hasUrl,url);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().showSearchBuild(null,false,null);
                    }
                });
    }

    /**
     * Appends one BUSINESS tag per section, with the section id turned into a string by
     * concatenation; no building name or build id is set. A null or empty section list leaves the
     * target unchanged.
     */
    private List<BuildAndSectionModel> addSelection(List<BuildAndSectionModel> buildAndSectionModels, List<SectionModel> sectionModels) {
        if (Lists.notEmpty(sectionModels)) {
            for (SectionModel sectionModel : sectionModels) {
                BuildAndSectionModel model = new BuildAndSectionModel();
                model.setRegionName(sectionModel.getRegionName());
                model.setSectionName(sectionModel.getSectionName());
                model.setType(SearchContentType.BUSINESS);
                model.setSectionId(sectionModel.getSectionId() + "");
                buildAndSectionModels.add(model);
            }
        }
        return buildAndSectionModels;
    }

    /**
     * Appends one BUILDING_NAME tag per building, with the building id turned into a string; no
     * section id is set, so these tags match only by build id in addSelectBuild.
     */
    private List<BuildAndSectionModel> addBuild(List<BuildAndSectionModel> buildAndSectionModels, List<BuildingModel> buildModels) {
        if (Lists.notEmpty(buildModels)) {
            for (BuildingModel buildingModel : buildModels) {
                BuildAndSectionModel model = new BuildAndSectionModel();
                model.setBuildingName(buildingModel.getBuildingName());
                model.setRegionName(buildingModel.getRegionName());
                model.setSectionName(buildingModel.getSectionName());
                model.setBuildId(buildingModel.getBuildingId() + "");
                model.setType(SearchContentType.BUILDING_NAME);
                buildAndSectionModels.add(model);
            }
        }
        return buildAndSectionModels;
    }


    /**
     * Shows the progress bar at subscription start and hides it on both success and error; a
     * failure shows a null nearby list.
     */
    private void getNearBuildListByBody(BuildListRequestBody body) {
        mHouseRepository.getNearBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        getView().dismissProgressBar();
                        List<BuildingModel> buildModels = buildSearchModel.getBuildModelList();
                        getView().showNearByBuild(buildModels);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().dismissProgressBar();
                        getView().showNearByBuild(null);
                    }
                });
    }

    /**
     * The one place where new history rows are written; existing rows go through updateSearch
     * instead.
     */
    private void saveSearch(SearchInfo searchInfo) {
        mHouseRepository.saveSearch(searchInfo);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller alter the presenter's selection;
     * a new empty list is returned only if the field is null.
     */
    public ArrayList<BuildAndSectionModel> getSelectedSearchModels() {
        return mSelectedSearchModels == null ? new ArrayList<BuildAndSectionModel>() : mSelectedSearchModels;
    }
}
