/*
 * Shows a warning dialog when the admin system parameters require IM notifications but the app's
 * notifications are switched off. On ON_CREATE it fetches those parameters once and caches the
 * requirement in needOpenNotification. Callers ask isNotificationEffective before an action, and
 * it returns false only in that blocked case, after showing the dialog. Each new warning replaces
 * the previous dialog, and ON_DESTROY dismisses it.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationManagerCompat;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.widget.IMNotificationCheckDialog;
import com.teltadex.kdb.utils.JumpPermissionManageUtil;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IMNotificationCheckPresenter extends BasePresenter<IMNotificationCheckContract.View>
        implements IMNotificationCheckContract.Presenter {
    /**
     * Field-injected after construction, so it is still null inside the constructor; create relies
     * on injection having finished before ON_CREATE.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Stays false until the parameter request succeeds, so a failed or unfinished request leaves
     * every check passing. It is volatile so the callback's write is visible to later readers on
     * other threads.
     */
    private volatile boolean needOpenNotification;
    private IMNotificationCheckDialog noticeNotificationDialog;

    @Inject
    public IMNotificationCheckPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> infoModelMap) {
                        SysParamInfoModel openNotificationModel = infoModelMap.get(SystemParam.APPIM_NEED_OPEN_NOTIFICATION);
                        // Only a value of exactly "1" turns the check on; a missing entry or a
                        // value such as "0" leaves it off.
                        needOpenNotification = openNotificationModel != null && "1".equals(openNotificationModel.getParamValue());
                    }
                });
    }

    private boolean notificationEnable() {
        return NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
    }

    public boolean isNotificationEffective(@StringRes int id) {
        return isNotificationEffective(getApplicationContext().getString(id));
    }

    /**
     * Example: with needOpenNotification true and notifications disabled, the dialog is shown and
     * the result is false; if either condition fails, the result is true and nothing is shown.
     */
    public boolean isNotificationEffective(String content) {
        if (needOpenNotification && !notificationEnable()) {
            showNoticeNotificationDialog(content);
            return false;
        }
        return true;
    }

    private void showNoticeNotificationDialog(String content) {
        // Dismisses any earlier dialog first, so at most one warning is on screen.
        closeNoticeNotificationDialog();
        noticeNotificationDialog = new IMNotificationCheckDialog(getActivity())
                .setContent(content)
                .setOpen(() -> JumpPermissionManageUtil.GoToSetting(getActivity()));
        noticeNotificationDialog.show();
    }

    private void closeNoticeNotificationDialog() {
        if (noticeNotificationDialog != null) {
            noticeNotificationDialog.dismiss();
        }
    }

    /**
     * Dismisses a dialog that is still open so it does not outlive the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        closeNoticeNotificationDialog();
    }
}
