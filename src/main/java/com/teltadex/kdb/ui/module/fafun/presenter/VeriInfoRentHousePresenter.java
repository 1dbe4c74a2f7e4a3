/*
 * Loads the rent verification data for one house when the screen is created and passes it to the
 * view. init reads the house id from the launching intent, shows progress and asks FafunRepository
 * for the check data. It clears the progress bar on both success and failure, and hands the result
 * to the view only on success.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseActivity;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRentVerifyModel;

import javax.inject.Inject;

public class VeriInfoRentHousePresenter extends BasePresenter<VeriInfoRentHouseContract.View> implements VeriInfoRentHouseContract.Presenter {
    @Inject FafunRepository fafunRepository;
    private int houseId;

    @Inject public VeriInfoRentHousePresenter(){}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        // A missing extra gives houseId 0, which is still sent to the repository.
        houseId = getIntent().getIntExtra(VeriInfoRentHouseActivity.INTENT_PARM_HOUSE_ID, 0);
        getView().showProgressBar();
        // The second argument is the fixed string "2"; bindToLifecycle ends the subscription when
        // the view's lifecycle reaches its matching end event.
        fafunRepository.getHouseRentCheckCode(houseId, String.valueOf(2))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRentVerifyModel>() {
                    @Override public void onSuccess(HouseRentVerifyModel houseRentVerifyModel) {
                        super.onSuccess(houseRentVerifyModel);
                        getView().dismissProgressBar();
                        getView().setData(houseRentVerifyModel);
                    }

                    // On failure the view gets no data and only the progress bar is cleared.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
