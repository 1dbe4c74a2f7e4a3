/*
 * Drives the main screen. On create it registers for EventBus events and starts the upgrade check,
 * the sign-in-then-advert request and the points fetch. On destroy it unregisters and logs out
 * through LogoutHelper. Most requests are bound to the view's lifecycle provider, and their
 * results go either to MainContract.View callbacks or into PrefManager. PrefManager also holds the
 * timestamps that limit the update popup and the install guide to once a day.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.IntegralModel;
import com.teltadex.kdb.model.entity.NewCustomerNumModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.event.DailySignInTaskEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.event.NewOrderEven;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presemter {
    @Inject
    PrefManager mPrefManager;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    EntrustRepository mEntrustRepository;


    private boolean dialogIsShow;
    private boolean toMainActivity;

    /**
     * Pending dialogs in insertion order. Only the head, at index 0, is ever passed to showDialog.
     */
    private List<Dialog> dialogList = new ArrayList<>();

    @Inject
    public MainPresenter() {

    }

    /**
     * Registering with EventBus comes first so that onDailyTaskComplete can receive events from
     * then on. The three requests then run independently of each other.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        EventBus.getDefault().register(this);
        upgradeVersion();
        getAdvInfo();
        getIntegralData();
    }

    /**
     * Two methods react to ON_DESTROY, this one and ClearData. The EventBus registration made in
     * initail is undone here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDailyTaskComplete(final DailySignInTaskEvent event) {
        // Completes the task named by the event's taskType and toasts the server message if there
        // is one. When no activity is available, the application is used as the toast's context.
        mMemberRepository.completeTask(event.taskType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                    @Override
                    public void onSuccess(CompleteTaskModel completeTaskModel) {
                        super.onSuccess(completeTaskModel);
                        ContextWrapper activity = getActivity() != null ? getActivity() : App.getInstance();

                        if (!TextUtils.isEmpty(completeTaskModel.message)) {
                            ToastUtils.showToast(activity, completeTaskModel.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Skipped when there is no client key. Unlike the other requests, this one is not bound to the
     * view's lifecycle, so its result is still saved to PrefManager after the screen is gone.
     */
    public void getIntegralData() {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            return;
        }

        mEntrustRepository.getIntegralData()
                .subscribe(new DefaultDisposableSingleObserver<IntegralModel>() {
                    @Override
                    public void onSuccess(IntegralModel integralModel) {
                        super.onSuccess(integralModel);
                        mPrefManager.setIntegralModel(integralModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void queryImUnread() {
        // Posted on every resume, so subscribers to NewOrderEven run again each time the screen
        // comes back.
        EventBus.getDefault().post(new NewOrderEven());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void ClearData() {
        mLogoutHelper.logout();
    }

    public void upgradeVersion() {
        mCommonRepository.getUpgradeVersionInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UpgradeVersionModel>() {
                    @Override
                    public void onSuccess(UpgradeVersionModel upgradeVersionModel) {
                        // Worked example for a version code of 90. It exceeds 88, so the
                        // new-version flag is set. A force value of "1" then gives a forced
                        // download. An advanceDown value that is neither empty nor "0" gives the
                        // hidden-upgrade path. Anything else gives the optional popup. A null
                        // code, or one of 88 or below, only clears the flag.
                        Integer versionCode = upgradeVersionModel.getServerVersionCode();

                        if (versionCode != null && versionCode > 88) {
                            mPrefManager.setHasNewVersion(true);
                            if ("1".equals(upgradeVersionModel.getForce())) {
                                getView().downLoadApk(true, upgradeVersionModel);
                            } else if (!TextUtils.isEmpty(upgradeVersionModel.getAdvanceDown()) && !"0".equals(upgradeVersionModel.getAdvanceDown())) { // 隐藏式升级，是否需要引导安装
                                boolean judgeApk = getView().judgeApk(upgradeVersionModel, upgradeVersionModel.getServerVersionCode());
                                // Only an advanceDown value of "2" sets guideInstall. Any other
                                // value that is not "0" just downloads in the background.
                                boolean guideInstall = "2".equals(upgradeVersionModel.getAdvanceDown());

                                long currentTime = System.currentTimeMillis();
                                if (judgeApk) {
                                    if (guideInstall) {
                                        String appStoreLastShowTime = mPrefManager.getGuideInstallTime();
                                        // Limits the guide to once a day by dividing the gap down
                                        // to whole days. A stored time 23 hours old gives 0 and is
                                        // skipped, while one 24 hours old gives 1 and shows the
                                        // guide. The new time is saved only when the guide is
                                        // shown.
                                        if (TextUtils.isEmpty(appStoreLastShowTime) || (!TextUtils.isEmpty(appStoreLastShowTime) && (currentTime - Long.valueOf(appStoreLastShowTime)) / 1000 / 86400 >= 1)) {
                                            getView().GuideInstallApk();
                                            mPrefManager.setGuideInstallTim(currentTime + "");
                                        }
                                    }
                                } else {
                                    // When judgeApk is false, the hidden download starts at once
                                    // and its time is stored as the guide time. This pushes the
                                    // install guide back by at least a day.
                                    getView().hiddendownLoadApk(upgradeVersionModel, guideInstall);
                                    mPrefManager.setGuideInstallTim(currentTime + "");
                                }
                            } else {
                                // Uses the same one-day limit, but this branch only reads the
                                // time. The time is written through setCurrentTime, so the popup
                                // appears on every check until that method is called.
                                String lastShowTime = mPrefManager.getShowUpdatePopupwindow();
                                long currentTime = System.currentTimeMillis();
                                if (TextUtils.isEmpty(lastShowTime) || (!TextUtils.isEmpty(lastShowTime) && (currentTime - Long.valueOf(lastShowTime)) / 1000 / 86400 >= 1)) {
                                    getView().downLoadApk(false, upgradeVersionModel);
                                }
                            }
                        } else {
                            mPrefManager.setHasNewVersion(false);
                        }
                    }

                    // Upgrade-check failures are ignored, so the stored new-version flag keeps its
                    // previous value.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    @Override
    public void getAdvInfo() {
        if (TextUtils.isEmpty(mPrefManager.getClientKey()))
            return;

        // advInfoSingle is only built here. The advert request runs when flatMap subscribes to it
        // after saveSignInfo succeeds, and doOnSuccess then shows the advert dialog. If the
        // sign-in save fails, no advert is fetched.
        Single<AdvModel> advInfoSingle = mCommonRepository.getAdvInfo()
                .doOnSuccess(model -> getView().showAdvDialog(model));

        mMemberRepository.saveSignInfo()
                .flatMap(model -> advInfoSingle)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void addAdvView(String objectType, String objectId) {
        mCommonRepository.addAdvView(objectType, objectId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //这里需要控制dialog排队队列，防止出现弹窗遮挡的现象
    @Override
    public void addDialog(boolean isInsert, Dialog dialog) {
        // When isInsert is true the dialog is appended. When it is false the dialog is removed if
        // it is queued, and dialogIsShow is cleared. Example: with the queue [A, B], removing A
        // leaves [B], so B is shown; removing the last dialog leaves nothing to show.
        if (isInsert) {
            dialogList.add(dialog);
        } else {
            if (dialogList.contains(dialog)) {
                dialogList.remove(dialog);
            }
            dialogIsShow = false;
        }
        //每次添加dialog时判断当前是否有dialog正在展示
        if (dialogList.size() > 0 && !dialogIsShow) {
            getView().showDialog(dialogList.get(0));
        }
    }

    //接口埋点---上传系统通知打开情况
    @Override
    public void checkNotificationManager() {
        // Reports notification permission as 1 when notifications are enabled and 0 when they are
        // not. Both the response and any error are discarded.
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        boolean isOpened = manager.areNotificationsEnabled();
        mBuriedPointRepository.openSystemNotice(isOpened ? 1 : 0)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void setCurrentTime(String currentTime) {
        // Saves the time that upgradeVersion compares against before it shows the non-forced
        // update popup again.
        mPrefManager.setShowUpdatePopupwindow(currentTime);

    }

    @Override
    public void setChattingAccountAll() {
    }

    public String getSignRewardUrl(SignInResModel mSignInResModel) {
        // Returns null when either the sign-in result or the member archive is missing.
        if (mSignInResModel == null || mMemberRepository.getArchiveModel() == null)
            return null;

        // Example: a super user with drawChanceNum 3 gets needfullscreen=1, isVip=1 and count=3 on
        // the luckDraw page URL.
        Map<String, String> map = new HashMap<>();
        map.put("needfullscreen", "1");
        map.put("isVip", mMemberRepository.getArchiveModel().isSuperUser() ? "1" : "0");
        map.put("count", String.valueOf(mSignInResModel.drawChanceNum));
        return StringUtil.contactWebUrl(mPrefManager, "luckDraw", map);
    }

    public void getGrabCustomerMsg() {
        mEntrustRepository.getGrabCustomerMsg()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewCustomerNumModel>() {
                    @Override
                    public void onSuccess(NewCustomerNumModel newCustomerNumModel) {
                        super.onSuccess(newCustomerNumModel);
                        // Only the first successful fetch in the app's lifetime always shows the
                        // real count. Later fetches report 0 while hideCustomerMessage is set. The
                        // first-fetch flag is cleared after this check in either case.
                        if (!App.getInstance().isFirstGetGrabCustomerMsg) {
                            if (App.getInstance().hideCustomerMessage) {
                                newCustomerNumModel.setNewCustomerNum(0);
                            }
                        }

                        App.getInstance().isFirstGetGrabCustomerMsg = false;

                        getView().showCustomerUnRead(newCustomerNumModel.getNewCustomerNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the view is told there are 0 new customers.
                        getView().showCustomerUnRead(0);
                    }
                });
    }
}
