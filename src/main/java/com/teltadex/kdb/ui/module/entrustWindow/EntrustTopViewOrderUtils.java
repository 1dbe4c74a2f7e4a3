/*
 * Handles a tap on an entrust IM notification by recording a click, then either opening a detail
 * screen straight away or first claiming the order. getOrderInfoWithPay checks the login, stores
 * the activity, lifecycle provider and message in fields that later steps read, and takes values
 * from the message's remote extension map. VIP messages go straight to
 * navigateToEntrustDetailActivity. Other messages need a vipQueueId, a passed real-name check and
 * a choice from UseFdOrAnbiUtils before onGetEntrustClient sends the claim and navigates with the
 * returned ids. Navigation opens the house order screen for sale or lease case types, otherwise an
 * appointment screen when an atId exists, otherwise the new entrust detail screen.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import javax.inject.Inject;

public class EntrustTopViewOrderUtils {
    /**
     * Set in getOrderInfoWithPay and read by the real-name dialog, the claim callbacks and
     * navigation, so that method has to run before the others.
     */
    private FrameActivity activity;
    private LifecycleProvider<Lifecycle.Event> lifecycleProvider;
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    BuriedPointRepository mBuriedPointRepository;

    /**
     * These two are overwritten only when the message has the matching key, so a message without
     * them keeps the values from an earlier call.
     */
    private String vipQueueId;
    private int caseType;
    private IMMessage message;

    @Inject
    EntrustTopViewOrderUtils() {
    }

    public void getOrderInfoWithPay(FrameActivity activity, LifecycleProvider<Lifecycle.Event> lifecycleProvider, IMMessage message) {
        // The click is counted before the login check, so it is recorded even when the user is
        // sent to log in.
        EntrustTopViewOrderUtils.buriedEntrustNotificationClick(mBuriedPointRepository, message);
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            activity.startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(activity));
            return;
        }
        this.message = message;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        if (message == null || activity == null || lifecycleProvider == null) {
            return;
        }
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension == null) {
            return;
        }
        // VIP only when the value's string is exactly "1"; a missing key counts as not VIP.
        boolean isVip = remoteExtension.get("isVip") == null ? false : "1".equals(remoteExtension.get("isVip").toString());
        if (isVip) {// VIP单子直接跳转详情
            String pushLogId = remoteExtension.get("pushLogId") == null ? null : remoteExtension.get("pushLogId").toString();
            String atId = remoteExtension.get("atId") == null ? null : remoteExtension.get("atId").toString();
            // An empty case type becomes 0, a missing one stays null and then nothing opens; a
            // non-numeric value makes Integer.valueOf throw NumberFormatException.
            Integer caseType = remoteExtension.get("caseType") == null ? null : (TextUtils.isEmpty(remoteExtension.get("caseType").toString()) ? Integer.valueOf(0) : Integer.valueOf(remoteExtension.get("caseType").toString()));
            if (pushLogId != null && caseType != null) {
                navigateToEntrustDetailActivity(pushLogId, atId, caseType);
            }
            return;
        }
        if (remoteExtension != null) {
            if (remoteExtension.containsKey("vipQueueId")) {
                vipQueueId = remoteExtension.get("vipQueueId").toString();
            }
            if (remoteExtension.containsKey("caseType")) {
                String caseTypeString = remoteExtension.get("caseType").toString();
                caseType = !TextUtils.isEmpty(caseTypeString) ? Integer.valueOf(caseTypeString) : 0;
            }
        }
        // Without a queue id there is no order to claim, so a non-VIP message stops here.
        if (TextUtils.isEmpty(vipQueueId)) {
            return;
        }

        mUseFdOrAnbiUtils.attachFrameActivity(activity);

        // If the user still needs real-name verification, the dialog is shown and the claim is not
        // sent.
        if (isRequireRealName()) {
            return;
        }

        // The callback passes on the two type values that UseFdOrAnbiUtils returns, together with
        // the stored queue id and case type.
        mUseFdOrAnbiUtils.useFdOrAnbi(1, caseType,
                (fdType, anbiType) -> onGetEntrustClient(vipQueueId, caseType, fdType, anbiType));

    }

    private boolean isRequireRealName() {
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        // A missing archive model passes the check; only a loaded model whose user right is not 1
        // brings up the dialog.
        if (archiveModel != null && archiveModel.getUserRight() != 1) {
            VipDialogUtils utils = new VipDialogUtils(activity, mCommonRepository);
            utils.showRealNameDialog("温馨提示", "请先进行实名认证后");
            return true;
        }
        return false;
    }

    /**
     * Sends the claim under the member's archive id, bound to the stored lifecycle so it is
     * disposed with it; the progress bar shows on start and is dismissed on success or on error,
     * and success navigates with the server's pushLogId and atId but the caseType given here.
     */
    public void onGetEntrustClient(String vipQueueId, int caseType, int fdType, int anbiType) {
        mEntrustRepository.robEntrustAction(memberRepository.getArchiveModel().getArchiveId(), null, vipQueueId, fdType, anbiType)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseEntrustModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        activity.showProgressBar();
                    }

                    @Override
                    public void onSuccess(HouseEntrustModel model) {
                        super.onSuccess(model);
                        activity.dismissProgressBar();
                        navigateToEntrustDetailActivity(model.getPushLogId(), model.getAtId(), caseType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissProgressBar();
                    }
                });
    }

    public void navigateToEntrustDetailActivity(String pushLogId, String atId, int caseType) {
        if (CaseType.CASE_TYPE_SALE == caseType || CaseType.CASE_TYPE_LEASE == caseType) { // 房源单
            activity.startActivity(HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(activity, pushLogId));
        } else {

            // With an appointment id the appointment screen opens instead, and the return keeps
            // the entrust detail screen from also opening.
            if (!TextUtils.isEmpty(atId)) {
                Intent intent = App.getInstance().getIntentUtil().getAppointmentPlanManagerIntent(activity,
                        atId, null, null, null, "1", null, null);
                activity.startActivity(intent);
                return;
            }
            activity.startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(activity, pushLogId));
        }
    }

    /**
     * Counts a click only for a system notification attachment of type 8 whose extension has
     * isShowPopus equal to "1" and a vipQueueId; any other message is ignored.
     */
    public static void buriedEntrustNotificationClick(BuriedPointRepository repository, IMMessage message) {
        if (message == null) {
            return;
        }

        MsgAttachment messageAttachnotifyBackList = message.getAttachment();
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (SystemNotificationAttachment.class.isInstance(messageAttachnotifyBackList)) {
            SystemNotificationAttachment attachment = (SystemNotificationAttachment) messageAttachnotifyBackList;
            if (8 != attachment.getType()) {
                return;
            }

            if (remoteExtension != null && remoteExtension.containsKey("isShowPopus")
                    && remoteExtension.containsKey("vipQueueId")) {
                String isShowPopus = remoteExtension.get("isShowPopus").toString();
                if (!"1".equals(isShowPopus)) {
                    return;
                }
                String vipQueueId = remoteExtension.get("vipQueueId").toString();
                // The request is subscribed with a default observer and is not bound to any
                // lifecycle.
                repository.addEntrustClickNum(vipQueueId).subscribe(new DefaultDisposableSingleObserver<>());
            }

        }
    }
}
