/*
 * Drives a map screen of bidding buildings. On start it locates the device, centres and zooms the
 * map there, and loads buildings either from ids passed in the fragment arguments or, when none
 * were passed, from an index list whose build ids are turned into a request body. Viewport queries
 * feed dataFiltrationControl, which compares the returned points with currentShowMap so the view
 * only adds new markers and removes stale ones. Marker taps load bid price info into a dialog, and
 * keyword changes load search suggestions together with the hasFD flag and url that JumpFDUtil
 * reports.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.Marker;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.ExpertHomeListModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.model.entity.ExpertVillageListBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.expert.fragment.HouseExpertFragment;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.LocationUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Scoped with ActivityScope; the four dependencies arrive by field injection after the empty
 * constructor runs, so they are still null inside the constructor.
 */
@ActivityScope
public class HouseExpertPresenter extends BasePresenter<HouseExpertContract.View> implements HouseExpertContract.Presenter {

    @Inject
    ExpertRepository mExpertRepository;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    LocationUtil mLocationUtil;

    @Inject
    JumpFDUtil mJumpFDUtil;

    /**
     * Build ids to load; it starts from the fragment arguments, may be replaced by
     * refreshMapBuildingBiddingList, and stays null when no ids are available.
     */
    private ExpertBuildListIdBody mExpertBuildListIdBody;

    //将当前显示在地图上的点位聚合存于set
    private Set<ExpertHomeModel> currentShowMap = new HashSet<>();

    @Inject
    public HouseExpertPresenter() {
    }

    /**
     * Arguments must be read first, because getMapBuildingBiddingList(false) checks
     * mExpertBuildListIdBody to choose between the passed ids and the index list; the location
     * request and the list request are independent of each other.
     */
    @Override
    public void initData() {
        mExpertBuildListIdBody = getArguments().getParcelable(HouseExpertFragment.ARGS_IDS);
        locationCurrentPosition(false);
        getMapBuildingBiddingList(false);
    }

    /**
     * 定位处理逻辑
     *
     * @param lat
     * @param lng
     */
    private void dealLat(double lat, double lng, boolean flagRefresh) {
        // Passes isDragCenter as true and forwards flagRefresh unchanged; zoomMap follows with the
        // same point.
        getView().latLongLocation(lat, lng, true, flagRefresh);
        getView().zoomMap(lat, lng);
    }

    /**
     * Both listeners are registered before location starts. A fix goes straight to dealLat; a
     * failure falls back to reverseGeoCode, whose result arrives through the LatToAdress listener
     * and reaches the same dealLat, so either path centres the map with the same flagRefresh.
     */
    public void locationCurrentPosition(boolean flagRefresh) {
        mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                // The location client is destroyed on both success and failure before the result
                // is used, so another call to this method is needed for a new location.
                mLocationUtil.destroy();
                double currLongitude = bdLocation.getLongitude();
                double currLatitude = bdLocation.getLatitude();
                dealLat(currLatitude, currLongitude, flagRefresh);

            }

            @Override
            public void onFailed() {
                mLocationUtil.destroy();
                mLocationUtil.reverseGeoCode();
            }
        });
        mLocationUtil.setLatToAdressListner((adress, lat) -> dealLat(lat.latitude, lat.longitude, flagRefresh));
        mLocationUtil.locationCurrentPosition(getActivity());
    }

    /**
     * makeRequest marks a call coming back from refreshMapBuildingBiddingList. Example: with no
     * ids in the arguments, initData calls with false, so the index list is fetched and refresh
     * calls back with true. If that list was empty, getExpertData returned null and the true flag
     * returns here instead of fetching again, which ends the loop.
     */
    public void getMapBuildingBiddingList(boolean makeRequest) {
        if (mExpertBuildListIdBody == null) {
            if (!makeRequest)
                refreshMapBuildingBiddingList();
            return;
        }
        mExpertRepository
                .getMapBuildingBiddingList(mExpertBuildListIdBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {

                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        // A null response leaves the map as it is.
                        if (null == expertHomeListModel) {
                            return;
                        }
                        // The selected position comes from the body; a body built by getExpertData
                        // has only its build list set, so checkIndex keeps whatever default
                        // ExpertBuildListIdBody gives it.
                        getView().showMyBuildData(expertHomeListModel.getList(), mExpertBuildListIdBody.getCheckIndex());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the index list only to collect its build ids; the buildings themselves are then
     * loaded through getMapBuildingBiddingList.
     */
    public void refreshMapBuildingBiddingList() {
        mExpertRepository
                .getIndexBuildingBiddingList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {

                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        if (null == expertHomeListModel) {
                            return;
                        }
                        // Replaces any earlier body, and becomes null when the returned list is
                        // null or empty.
                        mExpertBuildListIdBody = getExpertData(expertHomeListModel.getList());
                        getMapBuildingBiddingList(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 中介数据转换
     *
     * @param bodyList 中介返回数据
     */
    public ExpertBuildListIdBody getExpertData(List<ExpertHomeModel> bodyList) {
        // Null or empty input gives null, which getMapBuildingBiddingList(true) treats as nothing
        // to load.
        if (bodyList == null || bodyList.isEmpty()) {
            return null;
        }
        // Only build ids are copied, in list order, and other fields are dropped. Example: models
        // with ids 5, 8, 8 give a body with three entries 5, 8, 8, duplicates kept.
        List<ExpertBuildListIdBody.ExpertBuildIdModel> listBuild = new ArrayList<>();
        for (ExpertHomeModel model : bodyList) {
            ExpertBuildListIdBody.ExpertBuildIdModel buildId = new ExpertBuildListIdBody.ExpertBuildIdModel();
            buildId.setBuildId(model.getBuildId());
            listBuild.add(buildId);
        }
        ExpertBuildListIdBody body = new ExpertBuildListIdBody();
        body.setBuildList(listBuild);
        return body;
    }


    /**
     * The progress bar is hidden on both success and error. On success the response, the tapped
     * model and its marker go to the dialog together, so the view knows which marker the info
     * belongs to.
     */
    @Override
    public void getExpertInfor(final ExpertHomeModel expertVillageModel, Marker marker) {
        getView().showProgressBar();
        mExpertRepository
                .getBiddingPayInfo(expertVillageModel.getBuildId(), expertVillageModel.getBuildName())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BiddingPayInfoModel>() {

                    @Override
                    public void onSuccess(BiddingPayInfoModel biddingPayInfoModel) {
                        super.onSuccess(biddingPayInfoModel);
                        getView().dismissProgressBar();
                        getView().showBidPriceDialog(biddingPayInfoModel, expertVillageModel, marker);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void getExpertCollection(double[] northAndEast, double[] southAndWest, int buildId) {
        ExpertVillageListBody body = new ExpertVillageListBody();
        // Index 0 of each array is latitude and index 1 is longitude; values are sent as strings,
        // so 39.9 becomes "39.9".
        body.setLeftTopLatitude(String.valueOf(northAndEast[0]));
        body.setLeftTopLongitude(String.valueOf(northAndEast[1]));
        body.setRightBottomLatitude(String.valueOf(southAndWest[0]));
        body.setRightBottomLongitude(String.valueOf(southAndWest[1]));
        // Only a positive id filters by building; 0 or a negative value sends null, so buildId 0
        // queries the whole viewport.
        if (buildId > 0) {
            body.setBuildId(buildId);
        } else {
            body.setBuildId(null);
        }
        mExpertRepository
                .biddingMapBuildingList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {

                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        // A null response skips the comparison, so the markers from the last query
                        // stay on the map.
                        if (null != expertHomeListModel) {
                            List<ExpertHomeModel> list = expertHomeListModel.getList();
                            dataFiltrationControl(list);//过滤数据显示
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onSearchKeyChange(CharSequence key) {
        BuildListRequestBody requestBody = new BuildListRequestBody();
        // A null or empty key becomes an empty string and other keys are trimmed, so "  abc " is
        // sent as "abc".
        requestBody.setBuildKey(TextUtils.isEmpty(key) ? "" : key.toString().trim());
        mHouseRepository
                .getBuildList(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        final List buildModelList = buildSearchModel.getBuildModelList();
                        // Results are held until JumpFDUtil answers, then passed with its hasFD
                        // flag and url in one flushSearchList call.
                        mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(), (hasFD, url) -> getView().flushSearchList(buildModelList, hasFD, url));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view still gets a call, with a null list, false and a null
                        // url, so it can clear the suggestions.
                        getView().flushSearchList(null, false, null);
                    }
                });
    }

    /**
     * 对比当前地图上的聚合点位与新返回的点位：
     * addItems:新添的需要显示的点位，动画
     * lastItems:上一次显示的点位，消失使用
     *
     * @param bodyList 新返回的点位
     */
    private void dataFiltrationControl(List<ExpertHomeModel> bodyList) {
        // Both sets keep insertion order, so additions reach the view in response order and
        // removals in currentShowMap's iteration order.
        Set<ExpertHomeModel> addItems = new LinkedHashSet<>();
        Set<ExpertHomeModel> lastItems = new LinkedHashSet<>();
        // The comparison runs inside map on a computation thread; subscribe() has no handlers, so
        // the returned list is discarded and only the changes to currentShowMap and the view calls
        // matter.
        Single.just(bodyList)
                .map(list -> {
                    // Locking currentShowMap keeps one comparison from interleaving with another
                    // started by a later viewport query, which would read and change the set at
                    // the same time.
                    synchronized (currentShowMap) {
                    // First load: every returned point is shown and lastItems is passed empty, so
                    // nothing is removed.
                    if (currentShowMap.size() <= 0) {
                        currentShowMap.addAll(bodyList);
                        if (getView() != null) {
                            // This passes a copy of currentShowMap, not the live set.
                            getView().showExpertCollection(new LinkedHashSet<>(currentShowMap), lastItems);
                        }
                        return list;
                    }
                    //进行求差集操作
                    for (ExpertHomeModel model : bodyList) {//返回的新数据
                        //新增
                        if (!currentShowMap.contains(model)) {
                            addItems.add(model);
                        }
                    }
                    for (ExpertHomeModel model : currentShowMap) {//以前显示的数据
                        //补集
                        if (!bodyList.contains(model)) {
                            lastItems.add(model);
                        }
                    }
                    // Example: with {A, B} shown and response [B, C], addItems is {C}, lastItems
                    // is {A}, and after these two lines currentShowMap is {B, C}. Membership is
                    // decided by ExpertHomeModel's equals and hashCode, and an empty response
                    // moves every shown point into lastItems.
                    currentShowMap.addAll(addItems);//添加新数据
                    currentShowMap.removeAll(lastItems);//移除不需要显示的数据
                    if (getView() != null) {
                        // Only the differences are sent here, unlike the first-load branch, which
                        // sends the whole set.
                        getView().showExpertCollection(addItems, lastItems);
                    }
                    return list;
                    }
                })
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }


}
