/*
 * Keeps the cooperation cards in a one-to-one chat in step with the server's cooperation list, and
 * sends the user's apply, accept and refuse actions. On resume it reads the peer account, pulls
 * the full chat history once per account pair, then fetches the cooperation list and the login
 * archive. Each entry whose status fingerprint differs from the one saved in PrefManager is
 * rebuilt as a local custom message that replaces the message whose uuid was saved for it. Status
 * changes go to the server first and then rerun queryData so the cards refresh. sessionId is
 * assigned only in refresh, so queryData and the message builder depend on refresh having run.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.CooperationStatus;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.InsertCooperateRequestBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.im.event.ApplyCooperationEven;
import com.teltadex.kdb.ui.module.im.event.HouseCooperationEvent;
import com.teltadex.kdb.ui.module.im.extention.HouseCooperationStepAttachment;
import com.teltadex.kdb.ui.module.im.model.ImCooperationListModel;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SynMessageUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class P2PHouseCooperationPresenter extends BasePresenter<P2PHouseCooperationContract.View> implements P2PHouseCooperationContract.Presenter {

    /**
     * Peer account for this chat, read from the intent's account extra; it keys server requests,
     * the saved-history flag and every built message.
     */
    private String sessionId;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CooperationRepository mCooperationRepository;
    @Inject
    MemberRepository mMemberRepository;

    @Inject
    SynMessageUtils mSynMessageUtils;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;

    /**
     * All collaborators arrive through field injection, so none of them may be used until
     * injection has completed.
     */
    @Inject
    public P2PHouseCooperationPresenter() {
    }

    /**
     * Runs on every resume, so the history check and the list fetch repeat each time the screen
     * comes back to the front.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void refresh() {
        sessionId = getIntent().getStringExtra("account");
        // If sessionId fails StringUtil.checkNum, the history sync is skipped and queryData then
        // returns without sending any request.
        if (StringUtil.checkNum(sessionId)) {

            // The history flag is keyed by own account plus peer account; for example, own account
            // "1001" and sessionId "2002" give the key "10012002". The flag is saved only inside
            // the pull's callback, so a pull that never calls back is retried on the next resume.
            if (mPrefManager.getHasQueryAllHistory(NimUIKit.getAccount() + sessionId)) {
                queryData();
            } else
                mSynMessageUtils.getAllMessages(sessionId, result -> {

                    mPrefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);
                    queryData();

                });
        } else
            queryData();
    }

    /**
     * Fetches the cooperation list for the peer, then the login archive, and passes both to
     * isNeedUpdate; the archive is needed to tell which side of each cooperation the user is on.
     */
    public void queryData() {
        if (StringUtil.checkNum(sessionId)) {
            mCooperationRepository.listKdbForChart(sessionId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ImCooperationListModel>() {
                        @Override
                        public void onSuccess(ImCooperationListModel imCooperationListModel) {

                            mMemberRepository.getLoginArchive()
                                    .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                                        @Override
                                        public void onSuccess(ArchiveModel model) {

                                            isNeedUpdate(imCooperationListModel, model);

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void operationCooperationHouse(HouseCooperationEvent houseCooperationEvent) {
        // Only when the APPIM_NEED_OPEN_NOTIFICATION param exists with value "1" and app
        // notifications are off does it show the prompt and drop the event. A missing param or any
        // other value goes straight to doSwitchEvent. If the params request fails, the event is
        // not acted on.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {

                        SysParamInfoModel sysInfo = sysParamInfoModelMap.get(SystemParam.APPIM_NEED_OPEN_NOTIFICATION);
                        if (sysInfo != null) {


                            if ("1".equals(sysInfo.getParamValue())) {
                                NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
                                boolean isOpened = manager.areNotificationsEnabled();
                                if (!isOpened) {
                                    getView().showImNotificationCheckDialog();
                                } else doSwitchEvent(houseCooperationEvent);
                            } else {
                                doSwitchEvent(houseCooperationEvent);
                            }

                        } else
                            doSwitchEvent(houseCooperationEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void applyCooperetion(ApplyCooperationEven event) {
        // House id and case type arrive as strings on the event and are turned into ints with
        // StringUtil.getIntNumber before sending.
        InsertCooperateRequestBody requestBody = new InsertCooperateRequestBody();
        requestBody.setHouseId(StringUtil.getIntNumber(event.getHouseId()));
        requestBody.setCaseType(StringUtil.getIntNumber(event.getCaseType()));
        mCooperationRepository.applyCooperation(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        getView().toast("合作申请发送成功");
                        getView().dismissProgressBar();
                        // Only after success is the apply card with the event's uuid removed and
                        // the panel rebuilt; on failure the card stays and only the progress bar
                        // is hidden.
                        mApplyCooperationUtils.deleteMessageByUuid(event.getUuid());
                        getView().creatNewListPanel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Handles only the three listed statuses; any other status is ignored with no feedback. WAIT
     * goes to applyCooperation, while ALLOW and REFUSED share verifyCooperation, which sends the
     * event's own status.
     */
    private void doSwitchEvent(HouseCooperationEvent event) {
        switch (event.getCooperationStatus()) {
            case CooperationStatus.WAIT_COOPERATION:
                applyCooperation(event);
                break;
            case CooperationStatus.ALLOW_COOPERATION:
                verifyCooperation(event);
                break;
            case CooperationStatus.REFUSED_COOPERATION:
                verifyCooperation(event);
                break;
        }
    }

    private void applyCooperation(HouseCooperationEvent houseCooperationEvent) {

        // Sends WAIT_COOPERATION as a fixed value, which matches the only status doSwitchEvent
        // routes here.
        mCooperationRepository.updateCooperateStatus(houseCooperationEvent.getCooperationId(), CooperationStatus.WAIT_COOPERATION)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        getView().dismissProgressBar();

                        // update message status information
                        IMMessage imMessage = houseCooperationEvent.getMessage();
                        // Updates the card's local copy to waiting straight away, so it shows the
                        // new status before queryData rebuilds anything; if the event carries no
                        // message, this step is skipped.
                        if (imMessage != null) {
                            Map<String, Object> extension = imMessage.getLocalExtension();
                            extension.put("cooperateStatus", CooperationStatus.WAIT_COOPERATION);
                            imMessage.setLocalExtension(extension);
                            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                        }

                        // Re-fetching the list lets isNeedUpdate rebuild any card whose
                        // server-side fingerprint has changed.
                        queryData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().dismissProgressBar();
                    }
                });
    }


    private void verifyCooperation(HouseCooperationEvent houseCooperationEvent) {
        mCooperationRepository.updateCooperateStatus(houseCooperationEvent.getCooperationId(), houseCooperationEvent.getCooperationStatus())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Picks the toast from the event's status: ALLOW_COOPERATION gives the
                        // agree message, and any other status gives the refuse message.
                        if (houseCooperationEvent.getCooperationStatus() == CooperationStatus.ALLOW_COOPERATION) {
                            getView().toast("同意合作成功");
                        } else {
                            getView().toast("拒绝合作成功");
                        }
                        queryData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rebuilds only changed cards: each entry's status fingerprint is compared with the one saved
     * for its cooperate id, and equal ones are skipped. A null or empty list does nothing.
     * loginArchive is read for every entry, so it must be non-null whenever the list has entries.
     */
    private void isNeedUpdate(ImCooperationListModel model, ArchiveModel loginArchive) {

        if (model != null && model.getCooperateVOList() != null && model.getCooperateVOList().size() > 0) {

            for (ImCooperationListModel.CooperateVOListBean bean : model.getCooperateVOList()) {
                int cooperate_id = bean.getCooperateId();
                // The user counts as the cooperating side only when the login archive id equals
                // the entry's cooperate archive id; this later decides the card's direction in
                // createNewMessage.
                boolean isMyCoopertion = false;
                if (loginArchive.getArchiveId() == bean.getCooperateArchiveId()) {
                    isMyCoopertion = true;
                } else if (loginArchive.getArchiveId() == bean.getHouseArchiveId()) {

                }

                // The fingerprint joins the cooperate status (appended twice), the city share flag
                // and the tips when present. For example, status "1", flag 0 and no tips give
                // "110", while tips "x" would give "110x".
                String status = "";
                status += bean.getCooperateStatus();
                status += bean.getCooperateStatus();
                status += bean.getCityShareFlag();
                if (!TextUtils.isEmpty(bean.getMsgTips())) {
                    status += bean.getMsgTips();
                }

                String priviousStatus = mPrefManager.getImCooperationStatus(cooperate_id);


                // With no saved fingerprint the card has never been built, so it is built;
                // otherwise only an exact match skips it.
                if (!TextUtils.isEmpty(priviousStatus)) {
                    if (!TextUtils.isEmpty(priviousStatus) && priviousStatus.equals(status))
                        continue;
                }

                // The cooperate id, not the house id, is passed as the key for the saved status
                // and uuid.
                deleteAndCreateCooperationInfo(String.valueOf(cooperate_id), bean, isMyCoopertion, status);

            }
        }


    }

    /**
     * Forwards to createNewMessage unchanged; its houseId parameter actually carries the cooperate
     * id.
     */
    private void deleteAndCreateCooperationInfo(String houseId, ImCooperationListModel.CooperateVOListBean bean, boolean isMyCoopertion, String status) {

        createNewMessage(houseId, bean, isMyCoopertion, status);
    }

    private void createNewMessage(String houseId, ImCooperationListModel.CooperateVOListBean bean, boolean isMyCoopertion, String status) {
        HouseCooperationStepAttachment attachment = new HouseCooperationStepAttachment(111);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);

        attachment.setHouseTitle(bean.getMsgTitle());

        attachment.setHouseInfo(bean.getMsgContent());

        attachment.setHousePhoto(TextUtils.isEmpty(bean.getMsgPhoto()) ? "" : bean.getMsgPhoto());
        // The local extension carries the card's data for display and for later edits, such as
        // applyCooperation overwriting cooperateStatus.
        Map<String, Object> map = new HashMap<>();
        map.put("cooperateType", bean.getCooperateType());
        map.put("houseUsage", bean.getHouseJson().getHouseUsage());
        // cooperateType 1 selects the sale case types for both custCaseType and caseType; any
        // other value selects the lease types.
        map.put("custCaseType", bean.getCooperateType() == 1 ? CaseType.CASE_TYPE_BUY_SALE : CaseType.CASE_TYPE_BUY_LEASE);

        map.put("cooperateArchiveId", bean.getCooperateArchiveId());
        map.put("caseId", bean.getHouseId());
        map.put("caseType", bean.getCooperateType() == 1 ? CaseType.CASE_TYPE_SALE : CaseType.CASE_TYPE_LEASE);
        map.put("houseArchiveId", bean.getHouseArchiveId());
        map.put("cooperateStatus", bean.getCooperateStatus());
        map.put("cooperateId", bean.getCooperateId());
        map.put("tips", bean.getMsgTips());
        map.put("cityShareFlag", bean.getCityShareFlag());
        message.setLocalExtension(map);

        CustomMessageConfig config = new CustomMessageConfig();
        // The card is a local record: it adds nothing to unread counts, sends no push and is
        // marked as successfully sent.
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        // If the user is not the cooperating side, statuses "0" and "1" show as incoming from the
        // peer. If the user is that side, only status "2" does. Other combinations keep the
        // direction the message was built with.
        if (!isMyCoopertion) {
            if ("0".equals(bean.getCooperateStatus()) || "1".equals(bean.getCooperateStatus())) {
                message.setDirect(MsgDirectionEnum.In);
                message.setFromAccount(sessionId);
            }

        } else {
            if ("2".equals(bean.getCooperateStatus())) {
                message.setDirect(MsgDirectionEnum.In);
                message.setFromAccount(sessionId);
            }
        }

        // The uuid saved for this cooperate id finds the previous card. Each match is deleted from
        // chat history and a save of the new message is scheduled for it. With no match, a single
        // save is scheduled.
        String uuid = mPrefManager.getImCooperationUuid(houseId);
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        List<IMMessage> messs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messs != null && messs.size() > 0) {
            for (int i = 0; i < messs.size(); i++) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(messs.get(i));
                final long time = getLong(bean.getUpdateTime());
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one; the save runs 300 ms later and uses the entry's update time as the
                // message time.
                new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);

            }
        } else {
            final long time = getLong(bean.getUpdateTime());
            new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
        }

        // Status and the new uuid are saved immediately, before the delayed save runs, so the next
        // isNeedUpdate skips this entry even while the save is still pending.
        getView().creatNewListPanel();
        mPrefManager.saveImCooperationStatus(houseId, status);
        mPrefManager.saveImCooperationUuid(houseId, message.getUuid());

    }


    /**
     * Converts the entry's update time through DateTimeHelper; empty input, or any exception while
     * parsing, falls back to DateTimeHelper.getSystemTime().
     */
    public long getLong(String createTime) {
        try {

            return TextUtils.isEmpty(createTime) ? DateTimeHelper.getSystemTime() :
                    DateTimeHelper.getTime(DateTimeHelper.parseToDate(createTime));
        } catch (Exception s) {
            return DateTimeHelper.getSystemTime();

        }

    }

}
