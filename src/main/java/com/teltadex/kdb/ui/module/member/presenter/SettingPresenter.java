/*
 * Drives the settings screen. On ON_CREATE it pushes the stored switches to the view, fetches the
 * face-recognition login flag, shows the version state and registers on EventBus. On each
 * ON_RESUME it refetches the WeChat and Dy/Ks binding info. View actions call back in to save
 * switches through PrefManager and apply them to the NIM SDK, clear the cache, log out, recover
 * video and bind accounts. Network calls are composed with the view's lifecycle provider, and two
 * cached binding models feed the bind-status queries.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BindWeChatModel;
import com.teltadex.kdb.model.entity.DouyinBindingModel;
import com.teltadex.kdb.model.entity.FaceOpenOrCloseModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.event.SettingActivityCloseEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.model.event.SettingEvent;
import com.teltadex.kdb.ui.module.video.model.CheckModel;
import com.teltadex.kdb.utils.KWAIUtil;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.RecoverVideoUtils;
import com.kwai.auth.common.InternalResponse;
import com.netease.nim.uikit.impl.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    /**
     * Holds the persisted switches read in ON_CREATE and written by the setters; it also supplies
     * the new-version flag and the client key sent on logout.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Serves the face flag, the login archive, binding info and logout, plus the cached archive
     * read by isFreeUser.
     */
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Used only by checkNewVersion to fetch upgrade info.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Used after a successful logout to send a refresh broadcast.
     */
    @Inject
    LogingRefreshUtils mRefreshUtils;

    @Inject
    RecoverVideoUtils mRecoverVideoUtils;

    /**
     * Its clearCache runs inside an Rx chain in clearCacheConten, not directly on the caller's
     * thread.
     */
    @Inject
    FileManager mFileManager;

    /**
     * Checks Dy and Ks binding status and submits the Ks authorization code.
     */
    @Inject
    DouYinRepository mDouYinRepository;

    /**
     * Last result of whetherBindWeChat; while it is null, or its URL is empty, onBindWechatClick
     * does nothing.
     */
    private BindWeChatModel mBindWeChatModel;

    /**
     * Replaced on every successful whetherBindDy; isDyHasBind, isDyBindHasOverdue and isKsHasBind
     * all return false while it is null.
     */
    private DouyinBindingModel mDouyinBindingModel;

    /**
     * Empty because every dependency is field-injected after construction, so the fields are still
     * null while this constructor runs.
     */
    @Inject
    public SettingPresenter() {
    }

    /**
     * The three switches come synchronously from preferences before the asynchronous face-flag
     * request, so the screen shows its stored state at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        getView().showIsReceiveNotifyForNewMessages(mPrefManager.isReceiveNotifyForNewMessages());
        getView().showIsReceiveRecommend(mPrefManager.isReceiveRecommend());
        getView().showIsEnabledNoDisturbing(mPrefManager.isEnabledNoDisturbing());
        AutoInit();
        // 检测版本更新
        checkVersion();
        // Must be paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on every resume, so a binding completed in another screen shows once the user returns.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        whetherBindWeChat();
        whetherBindDy();
    }



    /**
     * Shows a progress bar and fetches the face-recognition flag; the bar is dismissed on both
     * success and error.
     */
    public void AutoInit() {
        getView().showProgressBar();
        mMemberRepository.getBrokerFaceRecognitionFlagt()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceOpenOrCloseModel>() {
                    @Override
                    public void onSuccess(FaceOpenOrCloseModel model) {
                        getView().dismissProgressBar();
                        // Any non-zero flag checks the switch, for example 1 gives checked and 0
                        // gives unchecked.
                        getView().switchCheckLogin(model.getFaceFlag() != 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 检测版本更新
     */
    public void checkVersion() {
        // Reads only the locally stored flag and makes no network call; checkNewVersion does the
        // actual fetch.
        if (!mPrefManager.getHasNewVersion())
            getView().setViersionText("已经是最新版本");
        else
            getView().showRedPoint();

    }

    /**
     * Gate before changing face login. It fetches the login archive, and only a userRight of
     * exactly 1 proceeds to updateBrokerFaceRecognition; any other value, such as 0 or 2, sends
     * the user to fill in personal info. A null archive or a failed lookup leaves the view
     * unchanged.
     */
    @Override
    public void switchCheckLogin(boolean isCheck) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel model) {
                        if (model == null)
                            return;
                        if (model.getUserRight() != 1)
                            getView().showSelectGoPersonInfo();
                        else
                            updateBrokerFaceRecognition(isCheck);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Wraps the cache clear in a single-item Observable so it runs on the scheduler that
     * ReactivexCompat.observableThreadSchedule applies. The success callback fires once, after
     * clearCache returns.
     */
    @Override
    public void clearCacheConten() {
        // The emitted item carries no data; its one emission triggers exactly one clearCache call.
        Observable.just("").map(s -> {
            mFileManager.clearCache();
            return "";
        }).compose(ReactivexCompat.observableThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        getView().showClearCacheSuccess();
                    }
                });
    }

    /**
     * Requests upgrade info only when the local new-version flag is set. The download starts only
     * for a non-null server code above 88: 89 triggers downLoadApk, while 88 or null does nothing.
     * Request errors change nothing on screen.
     */
    @Override
    public void checkNewVersion() {

        // 检测版本升级
        if (mPrefManager.getHasNewVersion())
            mCommonRepository.getUpgradeVersionInfo()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UpgradeVersionModel>() {
                        @Override
                        public void onSuccess(UpgradeVersionModel model) {
                            Integer serverVersionCode = model.getServerVersionCode();
                            if (serverVersionCode != null && serverVersionCode > 88)
                                getView().downLoadApk(model);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

    }

    /**
     * Saves the flag, then sets ring and vibrate to its inverse, so true turns both off. The
     * config goes to both NIMClient and UserPreferences; if no status config exists, only the
     * preference is stored.
     */
    @Override
    public void setIsReceiveNotifyForNewMessages(boolean enabled) {
        mPrefManager.setIsReceiveNotifyForNewMessages(enabled);
        StatusBarNotificationConfig statusConfig = UserPreferences.getStatusConfig();
        if (statusConfig != null) {
            statusConfig.ring = !enabled;
            statusConfig.vibrate = !enabled;
            NIMClient.updateStatusBarNotificationConfig(statusConfig);
            UserPreferences.setStatusConfig(statusConfig);
        }
    }

    /**
     * Persists the flag and passes the same value straight to NIMClient.toggleNotification.
     */
    @Override
    public void setIsEnabledNoDisturbing(boolean enabled) {
        mPrefManager.setIsEnabledNoDisturbing(enabled);
        NIMClient.toggleNotification(enabled);
    }

    /**
     * Persists the flag and posts a SettingEvent.ReceiveRecommendSwitch so EventBus subscribers
     * elsewhere can react.
     */
    public void setReceiveRecommend(boolean receive) {
        mPrefManager.setReceiveRecommend(receive);
        EventBus.getDefault().post(new SettingEvent.ReceiveRecommendSwitch(receive));
    }

    /**
     * Optimistic update: sends "1" or "0" and sets the switch and face-login view to the requested
     * state before the response arrives. On error it shows a toast and flips the switch back to
     * the opposite value.
     */
    public void updateBrokerFaceRecognition(boolean isCheck) {
        mMemberRepository.updateBrokerFaceRecognitionFlag(isCheck ? "1" : "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceOpenOrCloseModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("修改失败");
                        getView().switchCheckLogin(!isCheck);
                    }

                    @Override
                    public void onSuccess(FaceOpenOrCloseModel model) {

                    }
                });
        // Runs right after subscribing, so the UI reflects the request before the server answers.
        getView().switchCheckLogin(isCheck);
        getView().showFaceSwitchLogin(isCheck);
    }

    /**
     * Sends the stored client key, with a progress bar shown from onStart. On failure the bar is
     * dismissed and the user stays logged in on this screen.
     */
    @Override
    public void logingOut() {
        mMemberRepository.loginOut(mPrefManager.getClientKey())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("退出中");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        getView().toast("退出成功");
                        getView().dismissProgressBar();

                        // The refresh broadcast and navigation run only in the clear-login
                        // callback, so the main activity opens after local login data has been
                        // cleared.
                        mMemberRepository.clearLogingInfo(() -> {
                            mRefreshUtils.sendRefreshBroadcast(getActivity());
                            getView().navigateToMainActivity();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean getRecover() {
        // Reads a stored flag synchronously; no request is made.
        return mPrefManager.getRecover();
    }

    @Override
    public void onBindWechatClick() {
        if (mBindWeChatModel == null || TextUtils.isEmpty(mBindWeChatModel.getWechatBindUrl()))
            return;

        getView().navigateToWebActivity(mBindWeChatModel.getWechatBindUrl());
    }

    /**
     * Each listener callback checks for a null view, because progress may arrive after the view
     * has detached. finished=true dismisses the dialog; otherwise it shows current of total, for
     * example 3 of 10.
     */
    @Override
    public void recoverVideo() {
        mRecoverVideoUtils.recoverVideo(new RecoverVideoUtils.RecoverVideoListener() {
            @Override
            public void showProgress(int current, int total, boolean finished) {
                if (getView() == null)
                    return;
                if (finished)
                    getView().dismissRecoverDialog();
                else
                    getView().showRecoverDialog(current, total);
            }

            @Override
            public void showMessage(String msg) {
                if (getView() == null)
                    return;
                getView().toast(msg);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(SettingActivityCloseEvent event) {
        getView().finishActivity();
    }

    public boolean isFreeUser() {
        // Reads the archive already held by the repository; no request is made.
        return mMemberRepository.getArchiveModel().isFreeUser();
    }

    /**
     * Caches the model before showing it, so a later onBindWechatClick can use its bind URL.
     */
    private void whetherBindWeChat() {
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel model) {
                        super.onSuccess(model);
                        mBindWeChatModel = model;
                        getView().showBindWeChatSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Caches the model, then shows the Dy nickname with the overdue state from isDyBindHasOverdue,
     * and the Ks nickname with the model's own expiry flag.
     */
    public void whetherBindDy() {
        mMemberRepository.getBindDouyinInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DouyinBindingModel>() {
                    @Override
                    public void onSuccess(DouyinBindingModel narrowModels) {
                        mDouyinBindingModel = narrowModels;
                        getView().showDyNikeName(mDouyinBindingModel.getDouyinNickname(), isDyBindHasOverdue());
                        getView().showKsNikeName(mDouyinBindingModel.getKuaishouNickname(), mDouyinBindingModel.isKsExpired());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    public boolean isDyHasBind() {
        // True only when checkPastDue is exactly 0; null, 1 or any other value gives false.
        return mDouyinBindingModel != null && mDouyinBindingModel.getCheckPastDue() != null && mDouyinBindingModel.getCheckPastDue() == 0;
    }

    private boolean isDyBindHasOverdue() {
        // Needs both a non-empty nickname and checkPastDue equal to 1; a 1 with an empty nickname
        // gives false.
        return mDouyinBindingModel != null && !TextUtils.isEmpty(mDouyinBindingModel.getDouyinNickname()) && mDouyinBindingModel.getCheckPastDue() != null && mDouyinBindingModel.getCheckPastDue() == 1;
    }


    public boolean isKsHasBind() {
        // Same rule as isDyHasBind, applied to checkKuaishouPastDue: only 0 counts as bound.
        return mDouyinBindingModel != null && mDouyinBindingModel.getCheckKuaishouPastDue() != null && mDouyinBindingModel.getCheckKuaishouPastDue() == 0;
    }


    @Override
    public void checkBinding() {
        // On success the view is told to start binding; errors go only to the base observer.
        mDouYinRepository.checkDouYinBindingStatus().
                compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckModel>() {
                    @Override
                    public void onSuccess(CheckModel checkModel) {
                        super.onSuccess(checkModel);
                        getView().bingding();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void checkKuaiShouBinding() {
        // Ks counterpart of checkBinding: success calls bingdingKuaiShou on the view.
        mDouYinRepository.checkKuaiShouBindingStatus().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckModel>() {
                    @Override
                    public void onSuccess(CheckModel model) {
                        super.onSuccess(model);
                        getView().bingdingKuaiShou();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void kuaiShouAuthorize() {
        // Starts Ks authorization from the current activity; success hands the response to
        // bindKuaiShou, and failure shows a toast.
        KWAIUtil.loginAuthentication(getActivity(), new KWAIUtil.CallBack() {
            @Override
            public void onSuccess(InternalResponse response) {
                bindKuaiShou(response);
            }

            @Override
            public void onFail() {
                getView().toast("授权失败");
            }
        });
    }

    private void bindKuaiShou(InternalResponse response) {
        // Sends the authorization code, then on success refetches the binding info so the new Ks
        // nickname replaces the cached model and appears on screen.
        mDouYinRepository.bindKuaiShou(response.getCode())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {


                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("绑定成功");
                        whetherBindDy();
                    }
                });
    }
}
