/*
 * Drives poster sharing and template purchase for the promotion web screen. On create it reads the
 * share source type, case id and case type from the intent and attaches the activity to
 * mUseFdOrAnbiUtils; both public methods depend on that setup. getSharePosterContent shares at
 * once for two source types and otherwise fetches the share text first. buyTemplate captures the
 * image directly when no payment is needed. Otherwise it checks the super user flag, runs
 * mUseFdOrAnbiUtils's flow and pays with the ids it returns before capturing.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.event.PromotoEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

@ActivityScope
public class PromotoWebPresenter extends BasePresenter<PromotoWebContract.View> implements PromotoWebContract.Presenter {

    /**
     * Share source from the intent; it selects the sharing path and feeds getSubType.
     */
    private int shareFromType;
    private int caseId;
    private int caseType;

    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    @Inject
    public PromotoWebPresenter() {
    }

    /**
     * Must run before getSharePosterContent or buyTemplate, which read these fields; a missing
     * extra defaults to 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onLoaded() {
        shareFromType = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_SHARE_FROM_TYPE, 0);
        caseId = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_CASE_ID, 0);
        caseType = getIntent().getIntExtra(PromotoWebActivity.INTENT_PARAMS_CASE_TYPE, 0);

        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
    }


    @Override
    public void getSharePosterContent(SocialShareMediaEnum shareMedia) {

        // These two source types share with empty content and skip the request and the progress
        // bar.
        if (shareFromType == ShareFromType.PERSON_POSTER ||
                shareFromType == ShareFromType.WECHAT_GRETTING) {
            getView().sharePoster("", shareMedia, shareFromType);
        } else {

            getView().showProgressBar();

            // For NEW_HOUSE the case fields are zeroed before the request, overwriting the intent
            // values for every later call on this presenter.
            if (shareFromType == ShareFromType.NEW_HOUSE) {
                caseId = 0;
                caseType = 0;
            }

            mWeChatPromotionRepository.getSharePosterContent(caseId, caseType, "0")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                        @Override
                        public void onSuccess(WeChatPromotionShareInfoModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            getView().sharePoster(model.getShareContent(), shareMedia, shareFromType);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void buyTemplate(ShareTemplateModel model) {

        // A template whose getSystemTemplate() is 1, or one already purchased, needs no payment.
        if (model.getSystemTemplate() == 1 || model.isAlreadyPurchased()) {
            getView().captureImage();
        } else {

            // A non-super user gets the VIP dialog and no payment flow starts.
            if (!mMemberRepository.getArchiveModel().isSuperUser()) {
                getView().showVipDialog();
                return;
            }

            // The callback receives the two use ids from mUseFdOrAnbiUtils and only then starts
            // the payment request for this template.
            mUseFdOrAnbiUtils.useFdOrAnbiForWechatPromotion(getFdUseActionType(model.getType()),
                    getSubType(),
                    (fdUseId, anbiUseId) -> {

                        getView().showProgressBar();

                        mWeChatPromotionRepository.payForPosterTemplate(fdUseId, anbiUseId, model.getId(), model.getType())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                        // On payment success an event is posted and the template
                                        // is marked purchased, so a later call on the same model
                                        // captures directly; the progress bar is then hidden and
                                        // the image captured.
                                        EventBus.getDefault().post(new PromotoEvent());
                                        model.setAlreadyPurchased(true);
                                        getView().dismissProgressBar();
                                        getView().captureImage();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                });
                    });
        }
    }

    // action type comes from the item share type first, then from the template type
    private int getFdUseActionType(int shareTemplateType) {

        // Example: item share type 13 gives 12 for template type 1 and 9 for any other; item share
        // type 14 gives 10 whatever the template. Otherwise template types 1, 2 and 3 give 11, 7
        // and 8, and anything else gives 5. A missing extra reads as -1 and falls through to the
        // switch.
        if (getIntent().getIntExtra("INTENT_PARAMS_ITEM_SHARE_TYPE", -1) == 13) {
            if (shareTemplateType == 1) {
                return 12;
            } else {
                return 9;
            }
        }
        if (getIntent().getIntExtra("INTENT_PARAMS_ITEM_SHARE_TYPE", -1) == 14) {
            return 10;
        }

        switch (shareTemplateType) {
            case 1:
                return 11;
            case 2:
                return 7;
            case 3:
                return 8;
            default:
                return 5;
        }
    }

    /**
     * Sub type sent alongside the action type: item share type 13 gives 1 regardless of source;
     * otherwise source type 2 gives 1, 3 gives 2 and any other value gives 0.
     */
    private int getSubType() {

        if (getIntent().getIntExtra("INTENT_PARAMS_ITEM_SHARE_TYPE", -1) == 13) {
            return 1;
        }

        switch (shareFromType) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}
