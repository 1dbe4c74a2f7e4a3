/*
 * Presenter for a map of new-building bidding entries: it centres the map on the device position
 * and loads the buildings to highlight. When no building list arrives in the fragment arguments,
 * it fetches one, converts it to a request body and reloads through the same path. Map viewport
 * queries return building lists that are diffed against currentShowMap, so the view only adds new
 * markers and fades out stale ones. Tapping a marker loads bidding info padded to three rows for a
 * price dialog. The search box queries buildings in the member's city and checks a permission
 * before refreshing the list.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.Marker;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.ChooseNewBuildBody;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.ChooseBuildModel;
import com.teltadex.kdb.model.entity.ExpertHomeListModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.model.entity.ExpertVillageListBody;
import com.teltadex.kdb.model.entity.NewBuildingBiddingUserModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.expert.fragment.NewHouseExpertFragment;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.LocationUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class NewHouseExpertPresenter extends BasePresenter<NewHouseExpertContract.View> implements NewHouseExpertContract.Presenter {
    @Inject
    ExpertRepository mExpertRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    public NewHouseExpertPresenter() {
    }

    @Inject
    LocationUtil mLocationUtil;
    @Inject
    JumpFDUtil mJumpFDUtil;

    /**
     * Buildings whose markers are on the map now; the only state shared between successive
     * viewport queries in dataFiltrationControl, and compared through ExpertHomeModel
     * equals/hashCode.
     */
    private Set<ExpertHomeModel> currentShowMap = new HashSet<>();
    /**
     * Buildings to show; either read from the arguments or built by getExpertData after the index
     * list arrives.
     */
    private ExpertBuildListIdBody mExpertBuildListIdBody;

    @Override
    public void initData() {
        //地图 视图定位
        mExpertBuildListIdBody = getArguments().getParcelable(NewHouseExpertFragment.ARGS_IDS);
        locationCurrentPosition(false);
        // Passing false allows one fallback fetch when the argument body is missing.
        getMapBuildingBiddingList(false);
    }

    /**
     * Shared end point for both a direct location fix and the reverse-geocode fallback, so the
     * view receives the same centre-and-zoom calls either way.
     */
    private void dealLat(double latitude, double longitude, boolean isSelected) {
        getView().latLongLocation(latitude, longitude, true, isSelected);
        getView().zoomMap(latitude, longitude);
    }

    /**
     * isSelected is only carried through the listeners into dealLat and the view; the listeners
     * must be registered before locationCurrentPosition starts locating, or the result would have
     * no receiver.
     */
    public void locationCurrentPosition(boolean isSelected) {

        mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                // On failure the locator is torn down and reverseGeoCode is tried; its coordinates
                // arrive through the lat-to-address listener registered below.
                mLocationUtil.destroy();
                mLocationUtil.reverseGeoCode();
            }

            @Override
            public void onShowMapLocationListener(BDLocation location) {
                // Each successful fix stops the locator, so the listener fires once per request.
                mLocationUtil.destroy();
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                dealLat(latitude, longitude, isSelected);
            }
        });
        mLocationUtil.setLatToAdressListner((cityName, latlng) -> {
            dealLat(latlng.latitude, latlng.longitude, isSelected);
        });
        mLocationUtil.locationCurrentPosition(getActivity());
    }

    /**
     * isSelected marks a call made from refreshMapBuildingBiddingList; with a null body it then
     * returns at once, so an empty index list ends the chain instead of fetching again in a loop.
     */
    public void getMapBuildingBiddingList(boolean isSelected) {
        if (mExpertBuildListIdBody == null) {
            if (!isSelected) {
                refreshMapBuildingBiddingList();
            }
            return;
        }

        // The request is bound to the view lifecycle, so its result is dropped once the view is
        // gone.
        mExpertRepository.getMapNewBuildingBiddingList(mExpertBuildListIdBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {
                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        if (null != expertHomeListModel) {
                            // getCheckIndex comes from the argument body; a body built by
                            // getExpertData never sets it.
                            getView().showMyBuildData(expertHomeListModel.getList(), mExpertBuildListIdBody.getCheckIndex());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Fetches the index list, stores it as the body, then calls getMapBuildingBiddingList(true);
     * if the list was null or empty the stored body stays null and the chain stops.
     */
    public void refreshMapBuildingBiddingList() {
        mExpertRepository.getIndexNewBuildingBiddingList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {
                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        if (expertHomeListModel == null)
                            return;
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
     * Copies only buildId, buildName and cityId from each model, in list order; a null or empty
     * list yields null, not an empty body.
     */
    public ExpertBuildListIdBody getExpertData(List<ExpertHomeModel> modelList) {
        if (null == modelList || modelList.isEmpty()) {
            return null;
        }
        List<ExpertHomeModel> list = modelList;
        List<ExpertBuildListIdBody.ExpertBuildIdModel> buildList = new ArrayList<>();
        for (ExpertHomeModel model : list) {
            ExpertBuildListIdBody.ExpertBuildIdModel expertBuildIdModel = new ExpertBuildListIdBody.ExpertBuildIdModel();
            expertBuildIdModel.setBuildId(model.getBuildId());
            expertBuildIdModel.setBuildName(model.getBuildName());
            expertBuildIdModel.setCityId(model.getCityId());
            buildList.add(expertBuildIdModel);
        }
        ExpertBuildListIdBody listIdBody = new ExpertBuildListIdBody();
        listIdBody.setBuildList(buildList);
        return listIdBody;
    }

    @Override
    public void getExpertCollection(double[] latSw, double[] latNe, int newBuildId) {
        // latSw and latNe are two-element arrays, latitude at index 0 and longitude at index 1,
        // written as strings into the top-left and bottom-right fields.
        ExpertVillageListBody body = new ExpertVillageListBody();
        body.setLeftTopLatitude(String.valueOf(latSw[0]));
        body.setLeftTopLongitude(String.valueOf(latSw[1]));
        body.setRightBottomLatitude(String.valueOf(latNe[0]));
        body.setRightBottomLongitude(String.valueOf(latNe[1]));
        // Zero or a negative id sends a null build id instead of the number.
        if (newBuildId > 0) {
            body.setBuildId(newBuildId);
        } else {
            body.setBuildId(null);
        }
        mExpertRepository.biddingMapNewBuildingList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertHomeListModel>() {
                    @Override
                    public void onSuccess(ExpertHomeListModel expertHomeListModel) {
                        super.onSuccess(expertHomeListModel);
                        if (null != expertHomeListModel) {
                            List<ExpertHomeModel> list = expertHomeListModel.getList();
                            // The returned list replaces nothing directly; it is diffed against
                            // the markers already shown.
                            dataFiltrationControl(list);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void getExpertInfor(final ExpertHomeModel expertVillageModel, final Marker marker) {
        // The progress bar is dismissed in both onSuccess and onError, so it never stays up after
        // the request ends.
        getView().showProgressBar();
        mExpertRepository.getNewBiddingPayInfo(expertVillageModel.getBuildId(), expertVillageModel.getBuildName())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BiddingPayInfoModel>() {
                    @Override
                    public void onSuccess(BiddingPayInfoModel biddingPayInfoModel) {
                        super.onSuccess(biddingPayInfoModel);
                        getView().dismissProgressBar();
                        // A null or empty bidding list becomes an empty mutable list so the
                        // padding loop can add to it.
                        if (Lists.isEmpty(biddingPayInfoModel.getBiddingList())) {
                            biddingPayInfoModel.setBiddingList(new ArrayList<>());
                        }
                        // Pads to exactly three rows with blank users; for example one bidder gets
                        // two blank models appended, while four or more bidders are left
                        // unchanged.
                        if (biddingPayInfoModel.getBiddingList().size() < 3) {
                            for (int i = biddingPayInfoModel.getBiddingList().size(); i < 3; i++) {
                                biddingPayInfoModel.getBiddingList().add(new NewBuildingBiddingUserModel());
                            }
                        }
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
    public void onSearchKeyChange(CharSequence charSequence) {
        ChooseNewBuildBody body = new ChooseNewBuildBody();
        // Search is limited to the city from the member archive.
        body.setBrokerCityId(mMemberRepository.getArchiveModel().getCityId());
        // Empty input sends a null name; otherwise the text is trimmed, so "  abc " becomes "abc".
        body.setBuildName(TextUtils.isEmpty(charSequence) ? null : charSequence.toString().trim());
        // Always the first page of 20 rows; no later pages are requested here.
        body.setPageOffset(1);
        body.setPageRows(20);
        mNewHouseRepository.getChooseBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ChooseBuildModel>() {
                    @Override
                    public void onSuccess(ChooseBuildModel buildModel) {
                        final List buildModelList = buildModel.getList();
                        // The search results are held until the permission check answers, and are
                        // then passed to the view together with the permission flag and url.
                        mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(),
                                new JumpFDUtil.CheckFDPermissionListener() {
                                    @Override
                                    public void hasFDPermission(boolean hasFDPermission, String url) {
                                        getView().flushSearchList(buildModelList, hasFDPermission, url);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets a null list, no permission and no url.
                        getView().flushSearchList(null, false, null);
                    }
                });
    }

    /**
     * Computes which markers to add and which to fade out. For example, with {A, B} shown and a
     * new list [B, C], shouldShow is {C}, shouldFadeOut is {A}, and currentShowMap becomes {B, C}.
     */
    private void dataFiltrationControl(final List<ExpertHomeModel> expertTotalList) {
        final Set<ExpertHomeModel> shouldFadeOut = new LinkedHashSet<>();
        final Set<ExpertHomeModel> shouldShow = new LinkedHashSet<>();

        // subscribeOn(Schedulers.single()) runs the map step, and so the diff and the view calls,
        // on the single-thread scheduler, which keeps successive diffs from interleaving on
        // currentShowMap.
        Single.just(expertTotalList)
                .map(expertList -> {
                    // An empty current set counts as a first display even after an earlier query
                    // faded every marker out, so the next list is shown whole with an empty
                    // fade-out set.
                    if (currentShowMap.size() <= 0) {   // 首次显示

                        currentShowMap.addAll(expertTotalList);

                        if (getView() != null)
                            getView().showExpertCollection(currentShowMap, shouldFadeOut);

                    } else {
                        //首先需要取到 不包含在集合的 元素
                        for (ExpertHomeModel model : expertTotalList) {
                            // Linked sets keep the server order for the markers to add and drop
                            // duplicates from the incoming list.
                            if (!currentShowMap.contains(model)) {
                                shouldShow.add(model);
                            }
                        }

                        // contains on a List is a linear scan per shown marker, so this loop costs
                        // shown × incoming comparisons.
                        for (ExpertHomeModel model : currentShowMap) {
                            if (!expertTotalList.contains(model)) {
                                shouldFadeOut.add(model);
                            }

                        }

                        // Adding before removing is harmless because the two sets are disjoint:
                        // one holds only new items and the other only items already shown.
                        currentShowMap.addAll(shouldShow);      // 把应该显示的 添加进 当前显示的集合中
                        currentShowMap.removeAll(shouldFadeOut);    // 把应该淡出 的 集合从 当前显示集合中 剔除

                        if (getView() != null)
                            getView().showExpertCollection(shouldShow, shouldFadeOut);

                    }
                    return expertList;
                })
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.single())
                .subscribe();
    }

}
