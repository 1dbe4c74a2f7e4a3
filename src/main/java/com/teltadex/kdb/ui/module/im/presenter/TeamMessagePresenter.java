/*
 * Presenter for a team chat screen that loads the team, keeps its name current and manages a
 * locally stored notification-tips message. On ON_CREATE it reads the team id from the intent's
 * "account" extra, finds the team locally or fetches it, and registers for team changes;
 * ON_DESTROY unregisters. On each ON_RESUME it deletes earlier tip messages in the session and, if
 * system notifications are off, reads admin parameters and saves a new tip locally. When a team
 * update brings a new JSON announcement for the current user, it hands an @-all text message with
 * forced push to the view.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.extention.NotificationTipsAttachment;
import com.teltadex.kdb.ui.module.im.model.NoticeModel;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.FilterSpecialAccountUtil;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeamMessagePresenter extends BasePresenter<TeamMessageContract.View>
        implements TeamMessageContract.Presenter {
    private CommonRepository mCommonRepository;
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    /**
     * Set in initailTeamInfo only when the synchronous query finds the team. When the team had to
     * be fetched, it stays null, so the change observer ignores updates and getTeam returns null.
     */
    private Team team;
    /**
     * Team id taken from the launching intent. It is used as the session id for every query and
     * message built here, and it is null until ON_CREATE runs.
     */
    private String sessionId;
    private ArchiveModel archiveModel;

    @Inject
    public TeamMessagePresenter(CommonRepository commonRepository, TeamSensitiveWordFilter teamSensitiveWordFilter) {
        this.mCommonRepository = commonRepository;
        this.mTeamSensitiveWordFilter = teamSensitiveWordFilter;
    }

    /**
     * Set after construction, so it is still unset inside the constructor. It is only used when a
     * notification tip is saved.
     */
    @Inject
    IMSendMessageUtil imSendMessageUtil;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailTeamInfo() {
        sessionId = getIntent().getStringExtra("account");
        // queryTeamBlock is a synchronous lookup; a null result sends control to the asynchronous
        // fetch below.
        team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        if (team != null) {
            TeamDataCache.getInstance().addOrUpdateTeam(team);
            getView().updateTeamName(team.getName());
        } else {
            // The fetched team is only shown by name and is not stored in the team field.
            TeamDataCache.getInstance().fetchTeamById(sessionId, (success, fetchedTeam, code) -> {
                if (success) {
                    getView().updateTeamName(fetchedTeam.getName());
                } else {
                    getView().onRequestTeamInfoFailed();
                }
            });
        }
        // Registration happens even when the team is unknown, which is why the observer checks for
        // a null team first.
        registerTeamUpdateObserver(true);
        initialSensionWord();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Each resume removes old tips, and the callback may add a fresh one, so there is at most
        // the newest tip after a resume.
        deleteMessage();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegister() {
        registerTeamUpdateObserver(false);
    }

    /**
     * A tip is built only when the session passes the special-account check and notifications are
     * disabled. The parameter request is bound to the view's lifecycle, so a reply that arrives
     * after the view has ended is not delivered.
     */
    private void hasNotification() {
        //判断是否需要弹窗提示，再进行其它判断
        if (FilterSpecialAccountUtil.needShowNotificationTips(sessionId)) {
            boolean isEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
            if (!isEnabled) {
                mCommonRepository
                        .getAdminSysParams()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> map) {
                                // Only a value of "1" gives the wording saying chat cannot be used
                                // without notifications. Any other value, or a missing parameter,
                                // gives the softer recommendation.
                                SysParamInfoModel sysParamInfo = map.get(SystemParam.APPIM_NEED_OPEN_NOTIFICATION);
                                StringBuilder stringBuilder = new StringBuilder();
                                if (sysParamInfo != null) {
                                    if (sysParamInfo.getParamValue().equals("1")) {
                                        stringBuilder.append("您未开启系统通知，无法使用聊天功能。马上开启");
                                    } else {
                                        stringBuilder.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                                    }
                                } else {
                                    stringBuilder.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                                }
                                NotificationTipsAttachment attachment = new NotificationTipsAttachment(1000);
                                attachment.setContent(stringBuilder.toString());
                                IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, attachment);
                                // The tip is a local custom message that adds no unread count and
                                // sends no push. It is marked success rather than left in a
                                // sending state.
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;
                                config.enablePush = false;
                                imMessage.setConfig(config);
                                imMessage.setStatus(MsgStatusEnum.success);
                                if (!sessionId.equals("sys_customer_service")) {
                                    //客服不显示通知提示条
                                    imSendMessageUtil.saveMessageToLocal(imMessage, true, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    private void deleteMessage() {
        // An empty team-session message with time 0 serves as the anchor for the query below.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0);
        // Integer.MAX_VALUE as the limit asks for every custom message in the session in one call.
        NIMClient.getService(MsgService.class)
                .queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        boolean needRefresh = false;
                        // Only messages with a NotificationTipsAttachment are deleted; other
                        // custom messages in the same result are left alone.
                        for (IMMessage message : imMessages) {
                            if (message.getAttachment() instanceof NotificationTipsAttachment) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                needRefresh = true;
                            }
                        }
                        // This check runs after the deletion. If notifications are still off, the
                        // old tips are replaced by a new one; if they are on, the tips are only
                        // removed.
                        boolean isEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
                        if (!isEnabled) {
                            hasNotification();
                        }
                        // The list panel is rebuilt once when at least one tip was deleted,
                        // whether that was one tip or three, and not at all when none was.
                        if (needRefresh) {
                            getView().creatNewListPanel();
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }


    @Override
    public Team getTeam() {
        return team;
    }

    /**
     * Field initializers run before the constructor body, so this observer exists before
     * initailTeamInfo registers it.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Nothing happens while team is null, which is the case whenever the team came from
            // the asynchronous fetch.
            if (team == null) {
                return;
            }
            for (Team teamRecord : teams) {
                if (teamRecord.getId().equals(team.getId())) {
                    // Only a non-empty announcement that differs from the stored one counts. The
                    // stored team is replaced only in that case, so a later update that changes
                    // other fields does not send the same notice again.
                    if (!TextUtils.isEmpty(teamRecord.getAnnouncement()) && !teamRecord.getAnnouncement().equals(team.getAnnouncement())) {
                        NoticeModel noticeModel = null;
                        // The announcement is parsed as JSON into a NoticeModel; a parse failure
                        // leaves noticeModel null, which the check below treats as no notice.
                        try {
                            noticeModel = new Gson().fromJson(teamRecord.getAnnouncement(), NoticeModel.class);
                        } catch (JsonSyntaxException e) {
                            // Plain text is not a notice and sends nothing.
                        }
                        //判断是否为本人的通知
                        if (noticeModel != null && noticeModel.getUserId().equals(NimUIKit.getAccount()) && !TextUtils.isEmpty(noticeModel.getAnnouncement())) {
                            sendNoticeMessage(noticeModel);
                        }
                        // The field is replaced after sending, so sendNoticeMessage still reads
                        // the old record. Its id matches teamRecord, so the message goes to the
                        // same team.
                        team = teamRecord;
                    }
                    // The name is refreshed for the matching team on every update, whether or not
                    // the announcement changed. The break stops at the first id match.
                    getView().updateTeamName(teamRecord.getName());
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team removeTeam) {
            if (removeTeam == null || team == null) {
                return;
            }
            if (removeTeam.getId().equals(team.getId())) {
            }
        }
    };

    public void initialSensionWord() {
    }

    private void registerTeamUpdateObserver(boolean register) {
        // One boolean both registers (true) and unregisters (false) the single observer instance,
        // so both calls must pass this same field.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    public void sendNoticeMessage(NoticeModel noticeModel) {
        // The message text is an @-all prefix, a space, then the announcement.
        String content = "@所有人" + " " + noticeModel.getAnnouncement();
        IMMessage message = MessageBuilder.createTextMessage(team.getId(), SessionTypeEnum.Team, content);
        MemberPushOption memberPushOption = new MemberPushOption();
        memberPushOption.setForcePush(true);
        // The forced-push text keeps at most the first 20 characters of the full content, prefix
        // included. A 35-character content is cut to its first 20, and a 12-character one is kept
        // whole.
        String text = message.getContent().length() > 20 ? message.getContent().substring(0, 20) : message.getContent();
        memberPushOption.setForcePushContent(text);
        memberPushOption.setForcePushList(null);
        message.setMemberPushOption(memberPushOption);
        // The message is handed to the view to send rather than being sent here.
        getView().sendMessage(message);
    }
}
