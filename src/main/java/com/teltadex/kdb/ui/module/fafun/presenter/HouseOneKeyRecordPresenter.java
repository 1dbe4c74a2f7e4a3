/*
 * Turns a pasted listing link into a prefilled house-entry screen. On create, `init` checks an
 * admin system parameter to decide whether to show the scan entry. `analyseHouseInfo` shows a
 * progress dialog and asks `CommonRepository` to parse the link. It then waits for the dialog's
 * animation, resolves the case type through `SosoRepository`, and hands a `HouseDetailModel` built
 * by `getHouseDetailModel` to the view. The dialog and the request are tied together: dismissing
 * the dialog disposes the request, and an error dismisses the dialog.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.widget.FafunHouseRecordingDialog;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HouseOneKeyRecordPresenter extends BasePresenter<HouseOneKeyRecordContract.View> implements HouseOneKeyRecordContract.Presenter {

    /**
     * Fields have package access and no private modifier because
     * `HouseOneKeyRecordPresenter_MembersInjector` assigns them directly from the same package.
     */
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    SosoRepository mSosoRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    Gson mGson;

    @Inject
    public HouseOneKeyRecordPresenter() {
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE, so the view is expected to be attached by
     * then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(SystemParam.TRANSFER_HOUSE_SHOW_SCAN);
        // The scan entry is only shown when the admin parameter is switched on
        if (model != null && "1".equals(model.getParamValue())) {
            getView().showScan();
        }
    }

    /**
     * Opens the instruction page; the map holds no extra query values, so only what
     * `contactWebUrl` derives from `PrefManager` and the page key goes into the address.
     */
    public void gotoIntroPage() {
        HashMap<String, String> urlMap = new HashMap<>();
        getView().navigateToWeb(StringUtil.contactWebUrl(mPrefManager, "useInstruction", urlMap));
    }

    /**
     * Flow: show the dialog, fetch and parse the link off the UI path, delay until the progress
     * animation is done, then build the edit model on the main thread and navigate. Only errors
     * reach the observer's own handler; success is handled in `doOnSuccess`.
     */
    public void analyseHouseInfo(final String url) {
        // A one-slot array lets the lambdas below write and clear the subscription, which a
        // captured local variable could not.
        final Disposable[] dialogDisposable = new Disposable[1];
        final FafunHouseRecordingDialog dialog = new FafunHouseRecordingDialog(getActivity());
        dialog.show();
        // Closing the dialog by hand cancels a lookup still in flight, so no navigation happens
        // after the user backs out.
        dialog.setOnDismissListener(dialogInterface -> {
            if (dialogDisposable[0] != null && !dialogDisposable[0].isDisposed()) {
                dialogDisposable[0].dispose();
                dialogDisposable[0] = null;
            }
        });
        // `bindToLifecycle` ends the chain with the screen, so a late result is not delivered to a
        // destroyed view.
        mCommonRepository.getHouseInfoWithUrl(url)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSubscribe(disposable -> dialogDisposable[0] = disposable)
                .flatMap(houseInfoModel -> getProgressDialogSingle(dialog, houseInfoModel))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(houseInfoModel -> {
                    // The case type must be set before `getHouseDetailModel`, because that method
                    // picks the sale or the lease price field from it.
                    houseInfoModel.setCaseType(mSosoRepository.getCaseType(houseInfoModel.getSosoType()));
                    HouseDetailModel houseDetailModel = getHouseDetailModel(houseInfoModel.getCaseType(), houseInfoModel);
                    getView().gotoEditHouse(houseDetailModel.getCaseType(), houseDetailModel);
                })
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        // Dismissing here also fires the dismiss listener, which clears the stored
                        // subscription.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * If the dialog's progress has already finished, it dismisses the dialog and emits the model
     * at once. Otherwise it emits the same model after the delay returned by `speedUp()`. For
     * example, with 800 the model passes on about 800 ms later.
     */
    private SingleSource<HouseInfoModel> getProgressDialogSingle(FafunHouseRecordingDialog dialog, HouseInfoModel houseInfoModel) {
        if (dialog.isProgressComplete()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return Single.just(houseInfoModel);
        }
        // Wait for the sped-up progress animation before passing the result on
        return Observable.interval(dialog.speedUp(), TimeUnit.MILLISECONDS).take(1).map(aLong -> houseInfoModel).single(houseInfoModel);
    }

    /**
     * Wraps a parsed house into the model the edit screen takes. It copies the parsed total price
     * into the sale field for sales or the lease field for leases; other case types set neither.
     * Building data comes from the temporary parsed fields, and photos are added only when there
     * are any, so an empty or null list leaves the media list unset.
     */
    public HouseDetailModel getHouseDetailModel(int caseType, HouseInfoModel houseInfoModel) {
        if (caseType == CaseType.CASE_TYPE_SALE) {
            houseInfoModel.setSaleTotalPrice(houseInfoModel.getHouseTotalPrice());
        } else if (caseType == CaseType.CASE_TYPE_LEASE) {
            houseInfoModel.setLeaseTotalPrice(houseInfoModel.getHouseTotalPrice());
        }
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        houseDetailModel.setHouseInfoModel(houseInfoModel);
        houseDetailModel.setCaseType(caseType);

        BuildingInfoModel buildingInfoModel = new BuildingInfoModel();
        buildingInfoModel.setLatitude(houseInfoModel.getTmpLatitude());
        buildingInfoModel.setLongitude(houseInfoModel.getTmpLongitude());
        buildingInfoModel.setBuildingId(houseInfoModel.getTmpBuildingID());
        buildingInfoModel.setBuildingAddress(houseInfoModel.getTmpBuildingAddress());
        buildingInfoModel.setBuildingName(houseInfoModel.getBuildingName());
        houseDetailModel.setBuildingInfo(buildingInfoModel);
        if (houseInfoModel.getTmpPhotoList() != null && !houseInfoModel.getTmpPhotoList().isEmpty()) {
            MediaListModel mediaListModel = new MediaListModel();
            // Each parsed Uri becomes one `PhotoInfoModel` in the same order; sizing the list up
            // front matches the source count.
            List<PhotoInfoModel> photoInfoModels = new ArrayList<>(houseInfoModel.getTmpPhotoList().size());
            for (Uri uri : houseInfoModel.getTmpPhotoList()) {
                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                photoInfoModel.setPhotoAddress(uri);
                photoInfoModels.add(photoInfoModel);
            }
            mediaListModel.setPhotoList(photoInfoModels);
            houseDetailModel.setMediaList(mediaListModel);
        }
        return houseDetailModel;
    }
}
