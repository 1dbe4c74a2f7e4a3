/*
 * Runs the login screen. It checks phone-and-password input, or gets third-party credentials from
 * Alipay or a social-platform authorization map, builds a LogingBody and sends it through
 * LogingRepository. Each successful bound login ends in analyse, which stores the login through
 * MemberRepository and starts the IM login that opens the main screen, while refreshData reloads
 * shared reference data. A third-party account that is not yet bound goes to the perfect-info
 * screen instead, carrying the shared body and mBindingType fields, so those fields must be set
 * before the login observer runs. Repository login calls are bound to the view's lifecycle;
 * refreshData's calls are not.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.LogingType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.im.model.AlipaySignModel;
import com.teltadex.kdb.ui.module.im.model.AuthResultModel;
import com.teltadex.kdb.ui.module.loging.activity.LogingPasswordActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.observers.DefaultObserver;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LogingPresenter extends BasePresenter<LogingContract.View> implements LogingContract.Presenter {
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    LogingRefreshUtils mRefreshUtils;
    /**
     * Archive from the latest successful login, with the user list attached in analyse.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Data URI of the launching intent, captured in analyse after a successful login.
     */
    private Uri jupUri;
    /**
     * Set to true by analyse; nothing in this class sets it back to false.
     */
    private boolean logingSuccess;
    /**
     * Request body of the latest login attempt. Each entry point replaces it, and the
     * unbound-account path forwards it to the perfect-info screen.
     */
    private LogingBody body;
    /**
     * Binding type of the current third-party attempt, sent along with body when the account still
     * needs binding.
     */
    private String mBindingType;
    /**
     * Observer for third-party logins. logingByTripartite replaces it with a new one before each
     * subscription, so every attempt subscribes its own instance.
     */
    private DefaultDisposableSingleObserver<LogingModel> defaultDisposableSingleObserver = newLogingObserver();

    /**
     * Builds the third-party login observer. On success the progress bar is hidden first. An
     * unbound account (isBindFlag false) goes to the perfect-info screen and nothing is stored. A
     * bound account follows the same path as a password login.
     */
    private DefaultDisposableSingleObserver<LogingModel> newLogingObserver() {
        return new DefaultDisposableSingleObserver<LogingModel>() {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(LogingModel logingModel) {
            super.onSuccess(logingModel);
            getView().dismissProgressBar();
            if (!logingModel.isBindFlag()) {//未绑定账户  派发绑定事件
                getView().navitateToPerfectInfoActivity(body, mBindingType);
            } else {
                analyse(logingModel);
                mRefreshUtils.sendRefreshBroadcast(getActivity());//刷新主界面
                refreshData();//刷新数据
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e, true);
            getView().dismissProgressBar();
        }
    };
    }
    /**
     * Read from the launching intent on create; it is false when the extra is absent.
     */
    private boolean toMainActivity;

    @Inject
    public LogingPresenter() {
    }

    /**
     * Runs on ON_CREATE, so the intent extras are read once per creation. The default phone is
     * null when its extra is missing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        toMainActivity = getIntent().getBooleanExtra(LogingPasswordActivity.NTENT_PARAMS_TO_MAINACTIVITY, false);
        getView().showDefaultPhone(getIntent().getStringExtra(LogingPasswordActivity.NTENT_PARAMS_DEFAULT_PHONE));
    }


    public boolean isLogingSuccess() {
        return logingSuccess;
    }

    public void setLogingSuccess(boolean logingSuccess) {
        this.logingSuccess = logingSuccess;
    }

    public boolean isToMainActivity() {
        return toMainActivity;
    }

    public void setToMainActivity(boolean toMainActivity) {
        this.toMainActivity = toMainActivity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with REQUEST_CODE_PERFECTINFO closes the screen; any other is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == LogingPasswordActivity.REQUEST_CODE_PERFECTINFO) {
                    getView().finishActivity();
                }
        }
    }

    /**
     * Fetches a signed auth string from the server and passes it to authorization. Failures go to
     * the default error handling, and no progress bar is shown for this step.
     */
    @Override
    public void logingByAlipay() {
        mLogingRepository.aliLoginSign()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AlipaySignModel>() {
                    @Override
                    public void onSuccess(AlipaySignModel alipaySignModel) {
                        super.onSuccess(alipaySignModel);
                        authorization(alipaySignModel.getSign());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Calls the Alipay SDK authV2 inside an Observable, on the threads chosen by
     * ReactivexCompat.observableThreadSchedule, then checks the returned map. The emitter sends
     * only onNext, so onComplete is not reached.
     */
    private void authorization(String sign) {
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            Map<String, String> result = new AuthTask(getActivity()).authV2(sign, true);
            emitter.onNext(result);
        })
                .compose(ReactivexCompat.observableThreadSchedule())
                .subscribe(new DefaultObserver<Map<String, String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // The login goes on only when resultStatus is "9000" and resultCode is
                        // "200". TextUtils.equals accepts null, so a missing value also ends in
                        // the failure toast.
                        AuthResultModel authResult = new AuthResultModel(stringStringMap, true);
                        String resultStatus = authResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            alipayResult(authResult);
                        } else {
                            getView().toast("授权失败");
                        }
                    }
                });
    }

    /**
     * Starts a new body that holds only the auth code. BINGDING_ALIPAY takes the non-WeChat branch
     * of logingByTripartite.
     */
    private void alipayResult(AuthResultModel authResultModel) {
        body = new LogingBody();
        body.setAliAuthCode(authResultModel.getAuthCode());
        logingByTripartite(LogingType.BINGDING_ALIPAY);//支付宝登陆
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns: empty phone, then a
     * phone rejected by PhoneNumberUtil.checkPhone, then an empty password.
     */
    @Override
    public void loging(String phone, String code, String sessionId, String isLogin) {
        if (TextUtils.isEmpty(phone)) {
            getView().toast("请输入手机号码");
            return;
        }
        if (!PhoneNumberUtil.checkPhone(phone)) {
            getView().toast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().toast("请输入密码");
            return;
        }
        passwordLoging(phone, code);
    }

    /**
     * On success the progress bar shown in onStart is not hidden here. loginYunXin hides it when
     * the IM login finishes or fails, and onError hides it when the request fails.
     */
    private void passwordLoging(String phone, String passWord) {
        body = new LogingBody();
        body.setUserMobile(phone);
        body.setLoginPassword(passWord);
        mLogingRepository.loging(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("", false);
                    }

                    @Override
                    public void onSuccess(LogingModel logingModel) {
                        super.onSuccess(logingModel);
                        analyse(logingModel);
                        mRefreshUtils.sendRefreshBroadcast(getActivity());//刷新主界面
                        refreshData();//刷新数据
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ServiceHintException goes to the view's own error display instead of
                        // the default handler.
                        if (e instanceof ServiceHintException) {
                            getView().showError();
                        } else {
                            super.onError(e, true);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Success step shared by password logins and bound third-party logins. It marks success,
     * attaches the user list to the archive, saves the login through MemberRepository, keeps the
     * launch URI, and then starts the IM login. The result of getArchive() is used directly, so it
     * must be non-null.
     */
    public void analyse(LogingModel logingModel) {
        logingSuccess = true;
        mArchiveModel = logingModel.getArchive();
        mArchiveModel.setUserCorrelation(logingModel.getUsers());
        mMemberRepository.saveLogingInfo(logingModel);
        jupUri = getIntent().getData();

        loginYunXin();
    }

    /**
     * Logs in to IM through MemberRepository. The callback posts RefreshImListEven, hides the
     * progress bar and opens the main screen. onError also hides the bar and opens the main
     * screen, so a failed IM login still lets the user into the app.
     */
    public void loginYunXin() {

        mMemberRepository.loginIm(false, im -> {
            //登陆成功
            EventBus.getDefault().post(new RefreshImListEven());
            Log.e("跳转首页", "跳转首页");
            getView().dismissProgressBar();
            getView().navigateToManiActivity();
        }).toSingleDefault(Optional.empty())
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
     * Copies known keys from the platform map into a new body, matching keys without regard to
     * case, so "OpenID" also fills openId. Gender "男" or "1" becomes "1", "女" or "0" becomes "0",
     * and any other value, such as "M", becomes "2". A missing gender key leaves sex unset. A null
     * or empty map still goes on, with an empty body, to the BINGDING_WEICHAT login.
     */
    @Override
    public void bindingSuccess(Map<String, String> openId, SHARE_MEDIA platFormType) {
        body = new LogingBody();
        if (openId != null && !openId.isEmpty()) {
            for (Map.Entry<String, String> entry : openId.entrySet()) {
                if ("unionid".equalsIgnoreCase(entry.getKey())) {
                    body.setWxUnionid(entry.getValue());
                }
                if ("openid".equalsIgnoreCase(entry.getKey())) {
                    body.setOpenId(entry.getValue());
                }
                if ("profile_image_url".equalsIgnoreCase(entry.getKey())) {
                    body.setUserPhoto(entry.getValue());
                }
                if ("screen_name".equalsIgnoreCase(entry.getKey())) {
                    body.setUserName(entry.getValue());
                }
                if ("gender".equalsIgnoreCase(entry.getKey())) {
                    if ("男".equals(entry.getValue())||"1".equals(entry.getValue())) {
                        body.setUserSex("1");
                    } else if ("女".equals(entry.getValue())||"0".equals(entry.getValue())) {
                        body.setUserSex("0");
                    } else {
                        body.setUserSex("2");
                    }
                }
            }
        }
        logingByTripartite(LogingType.BINGDING_WEICHAT);//微信登陆
    }

    /**
     * Records the binding type and builds a new observer before subscribing, because the
     * observer's onSuccess reads body and mBindingType.
     */
    private void logingByTripartite(String bingdingType) {
        mBindingType = bingdingType;
        defaultDisposableSingleObserver = newLogingObserver();
        getView().showProgressBar();
        if (LogingType.BINGDING_WEICHAT.equals(bingdingType)) {//微信登陆
            // The mobile comes from an archive stored by an earlier login. If there is none,
            // userMobile stays null and only the plain login request is sent.
            ArchiveModel mArchiveModel = mMemberRepository.getArchiveModel();
            String userMobile = mArchiveModel != null ? mArchiveModel.getUserMobile() : null;
            body.setLoginType("2");
            Single<LogingModel> logingModelSingle = mLogingRepository.logingByTripartite(body);

            // When openId, stored mobile and unionId are all present, the login and
            // upgradeWxUnionId run zipped. The result is the login model, and an error from either
            // request fails the whole attempt.
            if (!TextUtils.isEmpty(body.getOpenId()) && !TextUtils.isEmpty(userMobile) && !TextUtils.isEmpty(body.getWxUnionid())) {
                Single.zip(logingModelSingle, mLogingRepository.upgradeWxUnionId(body.getOpenId(), userMobile, body.getWxUnionid()), (logingModel, o) -> logingModel)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(defaultDisposableSingleObserver);
            } else {
                logingModelSingle.compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(defaultDisposableSingleObserver);
            }
        } else {
            // Non-WeChat logins, which are reached from alipayResult, send loginType as null.
            body.setLoginType(null);
            mLogingRepository.logingByTripartite(body)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(defaultDisposableSingleObserver);
        }
    }

    /**
     * Starts five separate reloads of shared reference data after login. They are not bound to the
     * view's lifecycle, their results go to default observers, and a failure in one does not stop
     * the others.
     */
    private void refreshData() {
        mCommonRepository.initializeDicDefinitions()
                .subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initializeDicFunTags()
                .subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initializeCityRegSection(null)
                .subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<>());
        mCommonRepository.initgetProvinceAndCityList()
                .subscribe(new DefaultDisposableSingleObserver<>());
    }


}
