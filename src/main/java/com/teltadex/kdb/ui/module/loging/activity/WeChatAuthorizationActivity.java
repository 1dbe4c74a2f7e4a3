/*
 * Runs the WeChat login step for a user whose LogingModel, with a phone number, arrives in the
 * intent under INTENT_PARAMS_LOGIN_MODEL. A tap on the authorization image starts a debounced
 * third-party authorization, and the returned fields are mapped into a LogingBody. That body goes
 * to two server calls at once. When both succeed, the activity broadcasts a refresh, reloads
 * shared data, stores the login result, signs in to IM if no IM account is cached, then opens
 * MainActivity and finishes. Without a usable model in the intent, the flow stops silently after
 * authorization.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.im.session.IMCache;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.PhoneCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WeChatAuthorizationActivity extends FrameActivity {
    /**
     * Extra key under which navigateToWeChatAuthorizationActivity stores the parcelable
     * LogingModel that logingByTripartite later reads back.
     */
    public static final String INTENT_PARAMS_LOGIN_MODEL = "intent_params_login_model";
    @Inject
    LogingRepository logingRepository;
    @Inject
    LoginUtil mLoginUtil;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    LogingRefreshUtils mRefreshUtils;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Builds the intent this activity expects; a model without an archive mobile number still
     * opens the screen, but logingByTripartite then returns before any request.
     */
    public static Intent navigateToWeChatAuthorizationActivity(Context context, LogingModel loginModel) {
        Intent intent = new Intent(context, WeChatAuthorizationActivity.class);
        intent.putExtra(INTENT_PARAMS_LOGIN_MODEL, loginModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated; together with the empty onBackPressed, this screen
        // has no back navigation.
        hideBackIcon = true;
        setContentView(R.layout.activity_wechat_authorization);
    }

    /**
     * Click target that the view binding attaches to the authorization image.
     */
    public void onViewClicked() {
        weichatLoging();
    }

    private void weichatLoging() {
        // A second tap within 1000 ms is ignored, so only one authorization flow starts.
        if (PhoneCompat.isFastDoubleClick(1000)) {  //防抖
            return;
        }
        mLoginUtil.UMLoad(WeChatAuthorizationActivity.this, SHARE_MEDIA.WEIXIN, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Map<String, String> map, SHARE_MEDIA share_media) {
                // A null map ends the flow with no request and no message to the user.
                if (map != null) {
                    LogingBody logingBody = new LogingBody();
                    // Keys are matched case-insensitively; unknown keys are skipped, and a
                    // repeated key keeps the last value seen.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if ("unionid".equalsIgnoreCase(entry.getKey()))
                            logingBody.setWxUnionid(entry.getValue());
                        if ("openid".equalsIgnoreCase(entry.getKey())) logingBody.setOpenId(entry.getValue());
                        if ("profile_image_url".equalsIgnoreCase(entry.getKey())) logingBody.setUserPhoto(entry.getValue());
                        if ("screen_name".equalsIgnoreCase(entry.getKey())) logingBody.setUserName(entry.getValue());
                        // The outer if has no braces, so only the if/else chain below depends on
                        // it. Gender 男 or "1" becomes "1", 女 or "0" becomes "0", and anything
                        // else, e.g. "m", becomes "2".
                        if ("gender".equalsIgnoreCase(entry.getKey()))
                            if ("男".equals(entry.getValue()) || "1".equals(entry.getValue())) {
                                logingBody.setUserSex("1");
                            } else if ("女".equals(entry.getValue()) || "0".equals(entry.getValue())) {
                                logingBody.setUserSex("0");
                            } else {
                                logingBody.setUserSex("2");
                            }
                    }
                    logingByTripartite(logingBody);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void logingByTripartite(LogingBody logingBody) {
        // The archive mobile number from this model is required by the union id upgrade request
        // below, so a missing model, archive or number stops here.
        LogingModel loginModel = getIntent().getParcelableExtra(INTENT_PARAMS_LOGIN_MODEL);
        if (loginModel == null || loginModel.getArchive() == null || TextUtils.isEmpty(loginModel.getArchive().getUserMobile())) {
            return;
        }
        // Every body sent from this screen carries login type "2".
        logingBody.setLoginType("2");
        showProgressBar();
        Single<LogingModel> logingModelSingle = logingRepository.logingByTripartite(logingBody);
        Single<Object> objectSingle = logingRepository.upgradeWxUnionId(logingBody.getOpenId(), loginModel.getArchive().getUserMobile(), logingBody.getWxUnionid());
        // zip subscribes to both requests and emits only when both succeed, passing on the login
        // model and dropping the upgrade result. If either fails, onError runs once. Binding to
        // the lifecycle disposes both requests if the activity is destroyed first.
        Single.zip(logingModelSingle, objectSingle, (logingModel, o) -> logingModel)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                    @Override
                    public void onSuccess(LogingModel logingModel) {
                        super.onSuccess(logingModel);
                        // Order matters: the progress bar is dismissed, the refresh is broadcast,
                        // static reloads start, and analyse runs last because it may finish the
                        // activity.
                        dismissProgressBar();
                        mRefreshUtils.sendRefreshBroadcast(WeChatAuthorizationActivity.this);
                        refreshData();
                        analyse(logingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        dismissProgressBar();
                    }
                });
    }

    private void analyse(LogingModel logingModel) {
        // Marks the login as done for the base activity before any navigation happens.
        logingSuccess = true;
        ArchiveModel archive = logingModel.getArchive();
        // The user list is attached to the archive before saving; nothing is saved when the
        // archive is null, but navigation still follows.
        if (archive != null) {
            archive.setUserCorrelation(logingModel.getUsers());
            mMemberRepository.saveLogingInfo(logingModel);
        }

        // An empty cached IM account means IM login runs before the main screen opens; otherwise
        // navigation happens at once.
        if (TextUtils.isEmpty(IMCache.getAccount())) {
            loginYunXin();
        } else {
            startActivity(MainActivity.navigateToMainActivity(this));
            finish();
        }

    }

    private void loginYunXin() {
        // The callback posts an IM list refresh and opens MainActivity. The onError path below
        // also opens MainActivity, so a failed IM login still ends on the main screen.
        mMemberRepository.loginIm(false, aBoolean -> {
            EventBus.getDefault().post(new RefreshImListEven());
            Log.e("跳转首页", "跳转首页");
            startActivity(MainActivity.navigateToMainActivity(WeChatAuthorizationActivity.this));
            finish();
        }).toSingleDefault(Optional.empty())
                .toCompletable()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        startActivity(MainActivity.navigateToMainActivity(WeChatAuthorizationActivity.this));
                        finish();
                    }
                });
    }


    /**
     * Starts five shared-data reloads and does not wait for them; navigation in analyse goes ahead
     * whatever their outcome.
     */
    private void refreshData() {
        //刷新一些静态数据
        mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initializeCityRegSection(null).subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initgetProvinceAndCityList().subscribe(new DefaultDisposableSingleObserver());
    }

    /**
     * The back key does nothing here; the shown code finishes this activity only after a
     * successful login.
     */
    @Override
    public void onBackPressed() {
    }

}
