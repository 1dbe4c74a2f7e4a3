/*
 * Logs a user in from the bind-phone screen with third-party credentials. It copies either a
 * social profile map or an Alipay auth code into the LogingBody read from the launching intent,
 * then sends that body to the login-and-register call. A successful login goes through
 * dealRegister: analyse saves it and starts the IM login that opens the main page, then a refresh
 * broadcast and the initialisation requests follow. Every step shares the body field, so initail,
 * run on ON_CREATE, must have filled it before either entry point is used.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.im.model.AlipaySignModel;
import com.teltadex.kdb.ui.module.im.model.AuthResultModel;
import com.teltadex.kdb.ui.module.loging.activity.BindingTripartiteAccountActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DefaultObserver;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 三方找回账号 绑定手机号页面
 */
public class BindingTripartiteAccountPresenter extends BasePresenter<BindingTripartiteAccountContract.View> implements BindingTripartiteAccountContract.Presenter {

    /**
     * Set by field injection after construction; the constructor sets none of the four injected
     * fields.
     */
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    LogingRefreshUtils mRefreshUtils;
    /**
     * 登录成功标识
     */
    private boolean logingSuccess;
    /**
     * Request body for every login call. It is mutated in place, so fields set in one attempt stay
     * set for the next.
     */
    private LogingBody body;
    private Uri jupUri;
    /**
     * The same object as the login result's archive, with the users attached in analyse.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public BindingTripartiteAccountPresenter(){
    }

    /**
     * Runs on the ON_CREATE event. When the intent has no extra under INTENT_PARAMS_BINDING it
     * falls back to an empty LogingBody, so later setters have an object to write to.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void initail() {
        body = getIntent().getParcelableExtra(BindingTripartiteAccountActivity.INTENT_PARAMS_BINDING);
        if (body == null) {
            body = new LogingBody();
        }
    }

    public boolean isLogingSuccess() {
        return logingSuccess;
    }

    public void setLogingSuccess(boolean logingSuccess) {
        this.logingSuccess = logingSuccess;
    }

    /**
     * Copies known profile keys into body, matching names while ignoring case. If two keys differ
     * only in case, the last one seen wins. Gender maps "男" or "1" to "1" and "女" or "0" to "0";
     * any other value, such as "unknown", becomes "2". Login still runs when map is null, using
     * whatever body already holds.
     */
    @Override
    public void bindingSuccess(Map<String, String> map, SHARE_MEDIA platform) {
        if (map != null && body != null ) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if ("unionid".equalsIgnoreCase(entry.getKey()))//微信获取unionid
                    body.setWxUnionid(entry.getValue());
                if ("openid".equalsIgnoreCase(entry.getKey()))//微信获取openid
                    body.setOpenId(entry.getValue());
                if ("profile_image_url".equalsIgnoreCase(entry.getKey()))//微信获取头像
                    body.setUserPhoto(entry.getValue());
                if ("screen_name".equalsIgnoreCase(entry.getKey()))//名称
                    body.setUserName(entry.getValue());
                if ("gender".equalsIgnoreCase(entry.getKey())){//性别
                    if ("男".equals(entry.getValue()) || "1".equals(entry.getValue())){
                        body.setUserSex("1");
                    }else if ("女".equals(entry.getValue()) || "0".equals(entry.getValue())){
                        body.setUserSex("0");
                    }else {
                        body.setUserSex("2");
                    }
                }
            }
        }

        loginAndRegister(true);
    }

    /**
     * Fetches the auth sign, bound to the view's lifecycle, and hands it to authorization. If the
     * fetch fails, the base observer's onError(e, true) runs and authorization never starts.
     */
    @Override
    public void logingByAlipay() {

        mLogingRepository.aliLoginSign()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AlipaySignModel>(){
                    @Override
                    public void onSuccess(AlipaySignModel model) {
                        super.onSuccess(model);
                        authorization(model.getSign());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * 支付宝授权
     */
    private void authorization(String sign) {
        // Emits the authV2 result map once. Success needs both resultStatus "9000" and resultCode
        // "200"; for example, status "9000" with code "202" only shows the failure toast.
        Observable.<Map<String, String>>create(emitter -> emitter.onNext(new AuthTask(getActivity()).authV2(sign, true)))
                .compose(ReactivexCompat.observableThreadSchedule())
                .subscribe(new DefaultObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        AuthResultModel resultModel = new AuthResultModel(stringStringMap,true);
                        if (TextUtils.equals(resultModel.getResultStatus(), "9000") && TextUtils.equals(resultModel.getResultCode(), "200")) {
                            alipayResult(resultModel);
                        }else {
                            getView().toast("授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Ignores a null result or a null body. Otherwise it stores the auth code on body and takes
     * the false login path.
     */
    private void alipayResult(AuthResultModel resultModel) {
        if(resultModel== null || body == null){
            return;
        }

        body.setAliAuthCode(resultModel.getAuthCode());

        loginAndRegister(false);
    }


    /**
     * A true loginType is the profile-map path and sets the body's login type to "2". A false
     * loginType is the Alipay path and sets it to null. Every success and error callback below
     * dismisses the progress bar shown here.
     */
    private void loginAndRegister(boolean loginType){

        getView().showProgressBar();

        String mobile = null;
        if(loginType) {
            // The mobile comes from the stored archive, not from body. It stays null when no
            // archive is stored, which skips the unionid upgrade.
            ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
            if (archiveModel != null) {
                mobile = archiveModel.getUserMobile();
            }

            body.setLoginType(String.valueOf(2));
            Single<LogingModel> register = mLogingRepository.loginAndRegister(body);

            // The upgrade joins only when openId, mobile and unionid are all non-empty. zip waits
            // for both calls and keeps only the login model. An error from either call goes to
            // onError, and then dealRegister never runs.
            if (!TextUtils.isEmpty(body.getOpenId()) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(body.getWxUnionid())) {
                Single.zip(register, mLogingRepository.upgradeWxUnionId(body.getOpenId(), mobile, body.getWxUnionid()), (model, s1) -> model)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                            @Override
                            public void onSuccess(LogingModel model) {
                                super.onSuccess(model);
                                getView().dismissProgressBar();
                                dealRegister(model);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e, true);
                                getView().dismissProgressBar();
                            }
                        });
            } else {
                register
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                            @Override
                            public void onSuccess(LogingModel model) {
                                super.onSuccess(model);
                                getView().dismissProgressBar();
                                dealRegister(model);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e, true);
                                getView().dismissProgressBar();
                            }
                        });
            }

        }else {

            body.setLoginType(null);

            mLogingRepository.loginAndRegister(body)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LogingModel>(){
                        @Override
                        public void onSuccess(LogingModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            dealRegister(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /**
     * 处理注册信息
     */
    private void dealRegister(LogingModel model) {
        // analyse runs first, so the login result is saved before the refresh broadcast and the
        // initialisation requests go out.
        analyse(model);

        //发送广播 刷新页面
        mRefreshUtils.sendRefreshBroadcast(getActivity());
        // 重新初始化刷新配置信息
        refreshData();
    }

    /**
     * Marks login success, attaches the users to the archive and saves the model. getArchive
     * returns the model's own object, so setUserCorrelation changes the model that saveLogingInfo
     * receives. The model must therefore carry a non-null archive.
     */
    public void analyse (LogingModel model){
        logingSuccess = true;

        mArchiveModel = model.getArchive();
        mArchiveModel.setUserCorrelation(model.getUsers());
        mMemberRepository.saveLogingInfo(model);
        jupUri = getIntent().getData();
        loginYunXin();
    }

    /**
     * Opens the main page from the callback passed to loginIm, which ignores isSuccess, and also
     * from onError, so an IM error still leaves this screen. toSingleDefault and toCompletable
     * turn the call back into a Completable bound to the lifecycle.
     */
    public void loginYunXin() {
        mMemberRepository.loginIm(false, isSuccess -> {
            EventBus.getDefault().post(new RefreshImListEven());
            Log.e("跳转首页", "");
            getView().dismissProgressBar();
            getView().navigateToManiActivity();
        })  .toSingleDefault(Optional.empty())
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().navigateToManiActivity();
                    }
                });
    }


    /**
     * Starts five initialisation requests with default observers. Unlike the login calls, they
     * have no lifecycle binding, and nothing here waits for their results.
     */
    private void refreshData() {
        mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initializeCityRegSection(null).subscribe(new DefaultDisposableSingleObserver<>());

        mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initgetProvinceAndCityList().subscribe(new DefaultDisposableSingleObserver<>());
    }

}
