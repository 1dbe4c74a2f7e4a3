/*
 * Drives the screen that confirms a viewing order. On create it reads the order model from the
 * activity intent and fills the view, and the order is then confirmed either by SMS code or by
 * face recognition. Both routes end in takeLookVerify, which sends the order number with a way
 * code and, on success, passes the result to the view and posts a refresh event. Share actions
 * fetch a payload from a repository and hand it to the view. The model field is set only in
 * loadData, so every method that reads it needs loadData to have run first.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.VerificationCodeBody;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.FaceZimIdModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TakeLookVerifyModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.utils.FaceDiscernHelper;
import com.teltadex.kdb.utils.ShareUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EnsureConfimBookPresenter extends BasePresenter<EnsureConfimBookContract.View> implements
        EnsureConfimBookContract.Presenter, FaceDiscernHelper.Callback {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     * Only share() uses it.
     */
    @Inject
    EntrustRepository mEntrustRepository;

    private FaceDiscernHelper faceDiscernHelper;
    private MemberRepository memberRepository;
    private HouseRepository mHouseRepository;
    private ConfimBookCommitModel model;
    private TakeLookVerifyModel takeLookVerifyModel;
    private int caseType;
    /**
     * Send type that getSms writes into the SMS code request body.
     */
    private final String PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE = "3";

    @Inject
    public EnsureConfimBookPresenter(FaceDiscernHelper faceDiscernHelper, MemberRepository memberRepository, HouseRepository mHouseRepository, ShareUtils shareUtils) {
        this.faceDiscernHelper = faceDiscernHelper;
        this.memberRepository = memberRepository;
        this.mHouseRepository = mHouseRepository;
        // Registers this presenter as the helper's callback so face results arrive in
        // requestResult.
        faceDiscernHelper.setCallBck(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadData() {
        // The later calls dereference model without a null check, so the intent must carry
        // EXTRA_DATA.
        model = getIntent().getParcelableExtra(EnsureConfimBookActivity.EXTRA_DATA);
        caseType = getIntent().getIntExtra(EnsureConfimBookActivity.EXTRA_TYPE, 0);
        getView().initData(model);
        getView().initWebSetting(model.getTakeBookUrl());
    }

    @Override
    public void smsVerify(String code) {
        // 1: verification by sms code
        takeLookVerify(1, code);
    }

    public void getSms() {
        VerificationCodeBody body = new VerificationCodeBody();
        // Requests a code for the customer phone from the order model. Completion triggers nothing
        // here, and errors get only the default observer handling.
        body.setMobile(model.getCustPhone());
        body.setSendType(PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE);
        memberRepository.getVerificationVode(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void faceVerify() {
        // Without an ID number the face check cannot start, so the user gets a toast and no
        // request is made.
        if (TextUtils.isEmpty(model.getCustIdNo())) {
            getView().toast("没有身份证号，无法进行扫脸验证");
            return;
        }
        faceDiscernHelper.getRPBioOnly(getApplicationContext(), getView().getLifecycleProvider(), "6",
                model.getCustName(), model.getCustIdNo(), false);
    }

    public void localeVerify() {
        // When there is no displayable ID number, the on-site check is skipped and the SMS dialog
        // opens instead.
        if (TextUtils.isEmpty(model.getIdNoToShow())) {
            showSmsDialog();
        } else {
            getView().showLocaleVerify();
        }
    }

    /**
     * Called when request finishes.
     *
     * @param model   人脸识别入参
     * @param success true：人脸识别通过，false：人脸识别不通过
     */
    @Override
    public void requestResult(FaceZimIdModel model, String address, boolean success) {
        // A failed recognition does nothing here. The parameter named model shadows the field, but
        // takeLookVerify reads the field, so the order number still comes from the intent data.
        if (success) {
            // 2: verification by face
            takeLookVerify(2, null);
        }
    }

    private void takeLookVerify(int way, String code) {
        // bindToLifecycle ties the request to the view's lifecycle. On success the result is kept
        // and shown, and a NewEntrustDetailRefreshEvent is posted so that subscribers refresh
        // their detail data.
        mHouseRepository.takeLookVerify(model.getOrderNo(), code, way)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookVerifyModel>() {
                    @Override
                    public void onSuccess(TakeLookVerifyModel takeLookVerifyModel) {
                        super.onSuccess(takeLookVerifyModel);
                        EnsureConfimBookPresenter.this.takeLookVerifyModel = takeLookVerifyModel;
                        getView().commitSuccsess(takeLookVerifyModel);
                        EventBus.getDefault().post(new NewEntrustDetailRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void showSmsDialog() {
        getView().showSmsDialog(model.getPhoneToShow());
    }

    /*分享用户-测评邀请*/
    public void share() {
        String feedbackId = getIntent().getStringExtra(EnsureConfimBookActivity.EXTRA_AT_ID);
        // Without a feedback id in the intent, no request is sent and nothing is shown.
        if (!TextUtils.isEmpty(feedbackId))
            mEntrustRepository.inviteEvaluationShare(1, feedbackId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                        @Override
                        public void onSuccess(TakeLookShareModel takeLookShareModel) {
                            super.onSuccess(takeLookShareModel);
                            getView().share(takeLookShareModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }

    public void onShareClick() {
        // The progress bar is dismissed in both onSuccess and onError, so each finished request
        // hides it.
        getView().showProgressBar("加载中...");

        mHouseRepository.cooperateShare(model.getOrderNo())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareToCooperationModel) {
                        super.onSuccess(shareToCooperationModel);
                        getView().dismissProgressBar();
                        getView().shareMini(shareToCooperationModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
