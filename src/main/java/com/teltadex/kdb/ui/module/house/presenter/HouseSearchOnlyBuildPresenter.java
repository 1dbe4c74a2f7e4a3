/*
 * Drives a buildings-only search screen: on creation it prepares the view and any keyword passed
 * in, then runs nearby lookups by coordinates and keyword lookups through the house repository.
 * The coordinates from the last nearby lookup are kept and reused for every keyword lookup, so
 * calling getNearBuildList first makes keyword results position-aware. Both requests are bound to
 * the view's lifecycle, and a failure reaches the view as a null list.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.JumpFDUtil;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSearchOnlyBuildPresenter extends BasePresenter<HouseSearchOnlyBuildContract.View> implements HouseSearchOnlyBuildContract.Presenter {

    private HouseRepository mHouseRepository;
    /**
     * Reused request bodies: each call overwrites fields on the same object rather than building a
     * new one, so the query source set once in init stays on buildRequestBody for every keyword
     * search.
     */
    private BuildListRequestBody nearByRequestBody = new BuildListRequestBody();
    private BuildListRequestBody buildRequestBody = new BuildListRequestBody();
    /**
     * Both are 0.0 until getNearBuildList runs, so a keyword search before any nearby lookup sends
     * position 0.0, 0.0.
     */
    private double mLatitude, mLongitude;
    @Inject
    JumpFDUtil mJumpFDUtil;

    @Inject
    public HouseSearchOnlyBuildPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
    }

    /**
     * Runs at the view's ON_CREATE event; the keyword is read from the intent extra "keyword" and
     * passed on only when non-empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        buildRequestBody.setQuerySource(1);
        getView().initRecycleView();
        String keyWord = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyWord)) {
            getView().setKeyWord(keyWord);
        }

    }

    @Override
    public void getNearBuildList(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
        // Latitude goes into position X and longitude into position Y; both are also remembered
        // for later keyword searches.
        nearByRequestBody.setPositionX(latitude);
        nearByRequestBody.setPositionY(longitude);
        getNearBuildListByBody(nearByRequestBody);
    }

    @Override
    public void getBuildList(String keyWord) {
        buildRequestBody.setBuildKey(keyWord);
        buildRequestBody.setPositionX(mLatitude);
        buildRequestBody.setPositionY(mLongitude);
        getBuildListByKeyWord(buildRequestBody);
    }

    /**
     * On success the view gets the building list only from inside the JumpFDUtil permission
     * callback, together with its hasUrl and url values; on failure it gets null, false and null.
     */
    private void getBuildListByKeyWord(BuildListRequestBody body) {
        mHouseRepository.getBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {

                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        List<BuildingModel> buildModels = buildSearchModel.getBuildModelList();
                        mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
                            @Override
                            public void hasFDPermission(boolean hasUrl,String url) {
                                getView().showSearchBuild(buildModels,hasUrl,url);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().showSearchBuild(null,false,null);
                    }
                });
    }


    private void getNearBuildListByBody(BuildListRequestBody body) {
        // Shows the progress bar when the subscription starts and hides it on both the success and
        // error paths; a failure shows a null nearby list.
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
}
