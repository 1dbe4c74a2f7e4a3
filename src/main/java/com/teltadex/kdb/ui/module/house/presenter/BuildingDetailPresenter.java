/*
 * Loads one building's details when the screen is created and hands the result to the view, with a
 * progress indicator around the request. The building id comes from the launching intent, and the
 * request goes through the injected house repository. The subscription is composed with the view's
 * lifecycle provider so that it follows the screen's lifecycle. On success the view receives the
 * whole bid-info result; on error only the progress indicator is cleared.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailPresenter extends BasePresenter<BuildingDetailContract.View> implements BuildingDetailContract.Presenter {

    private HouseRepository mHouseRepository;


    @Inject
    public BuildingDetailPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getBuildInfo() {
        // A missing extra yields -1, and that value is still sent to the repository.
        int buildId = getIntent().getIntExtra(BuildingDetailActivity.INTENT_PARAM_BUILD_ID, -1);
        getView().showProgressBar("\u6570\u636e\u52a0\u8f7d\u4e2d");
        mHouseRepository.getBuildInfo(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildingBidInfoResultModel>() {
                    @Override
                    public void onSuccess(BuildingBidInfoResultModel buildingBidInfoResultModel) {
                        super.onSuccess(buildingBidInfoResultModel);
                        // The detail is shown before the progress bar is dismissed; the error path
                        // only dismisses the bar, after the base observer's onError has run.
                        getView().showBuildingDetail(buildingBidInfoResultModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().dismissProgressBar();
                    }
                });

    }
}
