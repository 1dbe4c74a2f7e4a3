/*
 * Drives the house-book share screen. On ON_CREATE it reads photos, house id and case type from
 * the arguments bundle. A share request first shows the platform picker. Once a platform is
 * chosen, getShareBookInfo fetches share details from WeChatPromotionRepository using the stored
 * house id and case type, then hands them to the view. The fetch is bound to the view's lifecycle,
 * so it is disposed when that lifecycle ends.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class WebHouseBookSharePresenter extends BasePresenter<WebHouseBookShareContract.View> implements
        WebHouseBookShareContract.Presenter {

    private ArrayList<PhotoInfoModel> mPhotoInfoModels;

    /**
     * Stays 0 when arguments are absent, and Bundle.getInt also yields 0 for a missing key; that
     * zero is then sent to the repository.
     */
    private int houseId;

    private int caseType;

    @Inject
    WeChatPromotionRepository mRepository;

    @Inject
    public WebHouseBookSharePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getShareContent() {
        // Without arguments the photo list stays null, and getPhotoInfoModels returns null.
        if (getArguments() != null) {
            mPhotoInfoModels = getArguments().getParcelableArrayList("args_web_photos");
            houseId = getArguments().getInt("intent_param_house_id");
            caseType = getArguments().getInt("intent_param_case_type");
        }
    }

    @Override
    public void onPhotoChange(String photoUrl) {
        // Example: a photoUrl of a.jpg becomes javascript:changeImg("a.jpg").
        getView().loadCallBackJsUrl(String.format("javascript:changeImg(\"%s\")", photoUrl));
    }

    @Override
    public ArrayList<PhotoInfoModel> getPhotoInfoModels() {
        return mPhotoInfoModels;
    }

    @Override
    public void getShareInfo(String shareContent) {
        getView().showHouseBookSharePlatform(SocialShareMediaEnum.getShareWithWiXin(), shareContent);
    }

    /**
     * Shows the progress bar before the request. This method dismisses it only on error, not on
     * success.
     */
    public void getShareBookInfo(SocialShareMediaEnum shareMediaEnum, String houseCode) {
        getView().showProgressBar();
        mRepository
                .getHouseBookShareInfo(houseCode, houseId, caseType, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel shareInfoModel) {
                        super.onSuccess(shareInfoModel);
                        getView().shareHouseBook(shareMediaEnum, shareInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void shareCount() {
    }
}
