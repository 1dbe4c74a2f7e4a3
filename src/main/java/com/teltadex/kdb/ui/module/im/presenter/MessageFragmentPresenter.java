/*
 * Drives one chat session screen: it reads the session from the fragment arguments on create,
 * builds the message list and input panels, and keeps them in step with the view's lifecycle.
 * Outgoing messages go through one path in sendMessage: a blacklist check, optional @-member push
 * options, optional conversion to a robot message, custom push content, then the send itself and
 * an immediate local echo. Incoming messages and read receipts arrive through two SDK observers
 * that showInputPanel registers and onDestroy unregisters. parseIntent must run before onResume,
 * onPause or onDestroy, because those use messageListPanel without a null check.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.im.action.CameraAction;
import com.teltadex.kdb.ui.module.im.action.EvaluateAction;
import com.teltadex.kdb.ui.module.im.action.HouseAction;
import com.teltadex.kdb.ui.module.im.action.ImageAction;
import com.teltadex.kdb.ui.module.im.action.LocationAction;
import com.teltadex.kdb.ui.module.im.action.NetPhoneAction;
import com.teltadex.kdb.ui.module.im.session.AitManager;
import com.teltadex.kdb.ui.module.im.session.InputPanel;
import com.teltadex.kdb.ui.module.im.session.MessageListPanelEx;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.FilterSpecialAccountUtil;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jsoup.SerializationException;

/**
 * One instance per activity scope. The panels, the session identity and the unread state are kept
 * here across calls from the view.
 */
@ActivityScope
public class MessageFragmentPresenter extends BasePresenter<MessageContracts.View> implements MessageContracts.Presenter {

    /**
     * Read from the "account" argument in initialte. filter, getActionList and isSheild all test
     * this value.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    /**
     * True when the screen was opened from message search. In that case the list is positioned
     * around anchor instead of starting at the latest messages.
     */
    public boolean isFromSearch;
    /**
     * Unread count passed in by the caller; 0 means there is no unread banner or jump.
     */
    private int unreadMessage;
    /**
     * Message to position the list around. It stays null unless an argument or intent extra
     * supplies one.
     */
    private IMMessage anchor;

    /**
     * Created lazily in initalPanel and reused afterwards, so most callers check it for null.
     */
    private InputPanel inputPanel;
    private MessageListPanelEx messageListPanel;
    private SessionCustomization customization;
    private AitManager aitManager;
    private HouseAction houseAction;
    private ImageAction imageAction;
    private CameraAction cameraAction;
    private IMSendMessageUtil imSendMessageUtil;
    @Inject
    MemberRepository mMemberRepository;
    private PrefManager prefManager;
    private ImageManager mImageManager;
    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    @Inject
    CommonRepository mCommonRepository;
    private LocationAction locationAction;
    private NetPhoneAction mNetPhoneAction;
    private EvaluateAction evaluateAction;

    /**
     * Only stores the constructor dependencies. The field-injected repositories and
     * mApplyCooperationUtils are filled in by the injector after construction, so they cannot be
     * used here.
     */
    @Inject
    public MessageFragmentPresenter(
            AitManager aitManager,
            HouseAction houseAction,
            ImageAction imageAction,
            CameraAction cameraAction,
            IMSendMessageUtil imSendMessageUtil,
            PrefManager prefManager,
            ImageManager mImageManager,
            TeamSensitiveWordFilter mTeamSensitiveWordFilter,
            LocationAction locationAction,
            NetPhoneAction mNetPhoneAction, EvaluateAction evaluateAction) {
        this.aitManager = aitManager;
        this.houseAction = houseAction;
        this.imageAction = imageAction;
        this.cameraAction = cameraAction;
        this.imSendMessageUtil = imSendMessageUtil;
        this.prefManager = prefManager;
        this.mImageManager = mImageManager;
        this.mTeamSensitiveWordFilter = mTeamSensitiveWordFilter;
        this.locationAction = locationAction;
        this.mNetPhoneAction = mNetPhoneAction;
        this.evaluateAction = evaluateAction;
    }


    /**
     * Runs on ON_CREATE, before the panels exist. customization stays null unless the arguments
     * carry that key.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void initialte() {
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");

        if (getArguments().containsKey("customization")) {
            customization = (SessionCustomization) getArguments().getSerializable("customization");
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Tells the SDK that no session is open while the screen is paused; the UIKit flag is
        // cleared to match.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        NimUIKit.hasChattingAccount = false;
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        // Assumes parseIntent has already created the list panel.
        messageListPanel.onPause();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // On each resume, the admin parameters are fetched again and the force mode of both panels
        // is set from them.
        messageListPanel.onResume();
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        SysParamInfoModel model = map.get(SystemParam.APPIM_NEED_OPEN_NOTIFICATION);
                        // Checked on every successful fetch, so turning system notifications on or
                        // off between resumes takes effect at the next resume.
                        boolean areNotificationsEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
                        if (!areNotificationsEnabled) {
                            if (model != null) {
                                // Force mode is true only in one case: notifications are disabled,
                                // the parameter value is "1", and the session is not
                                // "sys_customer_service". Every other combination sets it false.
                                if (TextUtils.equals(model.getParamValue(), "1") && !TextUtils.equals(sessionId, "sys_customer_service")) {
                                    if (inputPanel == null) return;
                                    inputPanel.setForce(true);
                                    messageListPanel.setForce(true);
                                } else {
                                    if (inputPanel == null) return;
                                    inputPanel.setForce(false);
                                    messageListPanel.setForce(false);
                                }
                            } else {
                                // In this branch the list panel is updated before the input-panel
                                // null check. In the other branches, a missing input panel returns
                                // early and leaves the list panel unchanged.
                                messageListPanel.setForce(false);
                                if (inputPanel == null) return;
                                inputPanel.setForce(false);
                            }
                        } else {
                            if (inputPanel == null) return;
                            inputPanel.setForce(false);
                            messageListPanel.setForce(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base observer, and both force flags keep their
                        // previous values.
                        super.onError(e);
                    }
                });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        messageListPanel.onDestroy();
        // Unregisters the observers that showInputPanel registered, so the SDK stops calling back
        // into a destroyed screen.
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * Does nothing when @-mentions are disabled in the UIKit options or the input panel has not
     * been built yet.
     */
    @Override
    public void initAitManager(TextWatcher textWatcher, String tId) {
        if (NimUIKitImpl.getOptions().aitEnable) {
            if (inputPanel != null) {
                inputPanel.addAitTextWatcher(textWatcher);
                aitManager.setTextChangeListener(inputPanel);
                aitManager.setTid(tId);
            }
        }
    }

    @Override
    public String getTeamName(String teamId) {
        // Local, synchronous team lookup; an unknown team id yields "".
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team == null ? "" : team.getName();
    }

    @Override
    public void queryReallName() {
        // The result reaches the view only while its lifecycle is active, because of
        // bindToLifecycle.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getView().startReallNameResult(archiveModel);
                    }
                });
    }

    /**
     * Handles a new intent for an open screen by reading the same extras as parseIntent. The list
     * is re-initialised only when all three hold: a non-zero unread count, an anchor, and the
     * search flag. For example, unread 5 with an anchor from search calls init(anchor, 5).
     */
    @Override
    public void updataFromHistory(Intent intent) {
        isFromSearch = intent.getBooleanExtra("message_search", false);
        unreadMessage = intent.getIntExtra("unread_message", 0);
        try {
            anchor = (IMMessage) intent.getSerializableExtra("message_anchor");
        } catch (SerializationException e) {

        }
        if (unreadMessage != 0 && anchor != null && isFromSearch) {
            messageListPanel.init(anchor, unreadMessage);
        }
    }

    /**
     * Builds the panels. Only a search launch passes the anchor; a normal launch starts without
     * one and registers the unread-banner click instead. setUnreadNum then decides whether to show
     * the banner or jump.
     */
    @Override
    public void parseIntent(Container container, View view) {
        isFromSearch = getArguments().getBoolean("message_search");
        unreadMessage = getArguments().getInt("unread_message", 0);
        try {
            anchor = (IMMessage) getArguments().getSerializable("message_anchor");
        } catch (SerializationException e) {

        }
        if (isFromSearch) {
            initalPanel(sessionId, sessionType, container, view, anchor, customization, isFromSearch);
        } else {
            initalPanel(sessionId, sessionType, container, view, null, customization, isFromSearch);
            getView().registerClick();
        }
        setUnreadNum();
    }

    /**
     * Jumps to the first unread message, capped at 998. For example, 1500 unread calls
     * init(anchor, 998) and 20 unread calls init(anchor, 19). The animation is the reverse of the
     * one setUnreadNum starts.
     */
    @Override
    public void disposeClick() {
        if (unreadMessage > 999) {
            messageListPanel.init(anchor, 998);
        } else {
            messageListPanel.init(anchor, unreadMessage - 1);
        }
        getView().excuteAnimation(0, 130);
    }

    @Override
    public void disposeScroll() {
        // Runs the same animation once the list holds at least as many items as were unread. For
        // example, 10 unread with 12 loaded items triggers it.
        if (unreadMessage > 0 && messageListPanel.getCount() >= unreadMessage) {
            getView().excuteAnimation(0, 130);
        }
    }

    /**
     * For a team session not opened from search, it shows a banner with the count, or "999+" above
     * 999. A search launch jumps straight to the anchor instead. Any other case, such as a plain
     * P2P session, does nothing.
     */
    private void setUnreadNum() {
        if (SessionTypeEnum.Team == sessionType && unreadMessage != 0 && anchor != null && !isFromSearch) {
            String unreadText;
            if (unreadMessage > 999) {
                unreadText = "999+" + "条新消息";
            } else {
                unreadText = unreadMessage + "条新消息";
            }
            getView().setUnreadText(unreadText);
            getView().excuteAnimation(130, 0);
        } else if (unreadMessage != 0 && anchor != null && isFromSearch) {
            messageListPanel.init(anchor, unreadMessage);
        }
    }

    /**
     * The first call constructs both panels; later calls reload the existing ones with the new
     * container. Every call reaches showInputPanel.
     */
    public void initalPanel(String account, SessionTypeEnum sessionTypeEnum, Container container, View view, IMMessage anchor, SessionCustomization customization, boolean isFromSearch) {
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, view, anchor, false, false, isFromSearch, mApplyCooperationUtils);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            if (SessionTypeEnum.Team == sessionTypeEnum) {
                inputPanel = new InputPanel(container, view, getActionList(customization), mTeamSensitiveWordFilter, this);
                inputPanel.setCustomization(customization);
                showInputPanel(account, customization);
            } else {
                inputPanel = new InputPanel(container, view, getActionList(customization), mTeamSensitiveWordFilter, this);
                inputPanel.setCustomization(customization);
                showInputPanel(account, customization);
            }
        } else {
            inputPanel.reload(container, customization);
            showInputPanel(account, customization);
        }
    }

    /**
     * Switches on robot mode when the session account resolves to a robot, registers the message
     * observers, and applies the customization background if one is given. Finally it tells the
     * view to attach its listener.
     */
    private void showInputPanel(String account, SessionCustomization customization) {
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(account) != null);
        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        // 系统账号会话不显示输入区
        if ("sys_workremind".equals(account) ||
                "sys_pushlog".equals(account) ||
                "sys_xiaomishu".equals(account) ||
                "sys_notice".equals(account)) {
            inputPanel.hiddenButtomView();
            inputPanel.hiddenCommonLanguage();
        }
        getView().addAiListener();
    }

    @Override
    public void creatNewListPanel(Container container, View view) {
        // The old panel is destroyed before being replaced. The new one is built from the current
        // anchor and isFromSearch.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        messageListPanel = new MessageListPanelEx(container, view, anchor, false, false, isFromSearch, mApplyCooperationUtils);
    }

    @Override
    public void refreshAction(boolean tools) {
        // Rebuilds the actions without customization actions. When tools is false, houseAction is
        // taken out again if getActionList had added it.
        List<BaseAction> baseAction = getActionList(null);
        inputPanel.setaction(baseAction);
        if (tools) {
            filter();
        } else {
            inputPanel.removeAction(houseAction);
        }
    }

    @Override
    public InputPanel getInputPanel() {
        return inputPanel;
    }

    @Override
    public MessageListPanelEx getMessageListPanel() {
        return messageListPanel;
    }

    @Override
    public AitManager getAitManager() {
        return aitManager;
    }

    /**
     * The order matters. The blacklist check can stop the send and return false. changeToRobotMsg
     * may return a new message object, so push config, sending, the local echo and the failure
     * handling all use message1.
     */
    @Override
    public boolean sendMessage(IMMessage message) {

        if (!isAllowSendMessage(message)) {
            return false;
        }
        mApplyCooperationUtils.judgeNeedAddRemote(message);
        appendTeamMemberPush(message);
        IMMessage message1 = changeToRobotMsg(message);
        appendPushConfig(message1);
        // Only failures are acted on, and only the blacklist code among them is handled.
        imSendMessageUtil.sendMessage(message1, false, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailed(int i) {
                sendFailWithBlackList(i, message1);
            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // The message is shown in the list at once rather than after the send callback.
        messageListPanel.onMsgSend(message1);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    /**
     * In session mode the message must carry a RobotAttachment. The robot's mention is inserted at
     * the current cursor position of the input box.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            if (inputPanel == null) return;
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    /**
     * Forwards the result to the @-mention manager, the input panel and the list, in that order.
     */
    @Override
    public void setResult(int requestCode, int resultCode, Intent data) {
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        // Blocks sending when the session account is in the local blacklist, and tells the user
        // why.
        if (isSheild()) {
            getView().toast("您已把对方屏蔽，解除屏蔽后才能进行联系");
            return false;
        }
        return true;
    }


    /**
     * Registered and unregistered through registerObservers. Only non-empty batches reach the
     * list, and each batch is followed by a read receipt.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    if (messages != null && !messages.isEmpty()) {
                        messageListPanel.onIncomingMessage(messages);
                        sendMsgReceipt();
                    }
                }
            };

    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    /**
     * The receipt list itself is ignored; the panel reloads receipt state on its own.
     */
    public Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };


    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * 注册/注销消息接收与已读回执监听
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        // The same option guards registering and unregistering, so the calls pair up as long as
        // the option does not change while the screen is open.
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    public void sendFailWithBlackList(int code, IMMessage message) {
        // 7101：对方已将自己拉黑
        if (code != 7101)
            return;

        // The failed message is marked as sent and the list is refreshed. A local tip is then
        // added to explain the blacklist instead of showing a failure.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        messageListPanel.refreshMessageList();

        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(getApplicationContext().getResources().getString(R.string.black_list_send_tip));
        tip.setStatus(MsgStatusEnum.success);
        // The tip does not increase the session's unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);

        imSendMessageUtil.saveMessageToLocal(tip, true, null);
    }

    /**
     * Applies only to team messages that @-mention members. Those members are forced to receive a
     * push with the message text. If the all-members marker is present, the list is replaced by
     * null rather than naming accounts.
     */
    public void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (message.getSessionType() == SessionTypeEnum.Team) {
            List<String> pushList = aitManager.getAitTeamMember();
            if (pushList == null || pushList.isEmpty()) {
                return;
            }
            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(message.getContent());
            if (pushList.contains(AitManager.AIT_ALL_MEMBER)) {
                memberPushOption.setForcePushList(null);
            } else {
                memberPushOption.setForcePushList(pushList);
            }
            message.setMemberPushOption(memberPushOption);
        }
    }

    /**
     * Leaves the message unchanged when there is no @-mention manager or it is already a robot
     * message. In a chat with a robot account, a text message is rebuilt as a robot message to
     * that account. Otherwise it is converted only when a robot was @-mentioned: the full text is
     * kept as the displayed content, and the text with the mention removed is sent as the robot
     * content.
     */
    public IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        if (isChatWithRobot(message)) {
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                // An empty text becomes a single space before the robot message is built; the same
                // rule is applied at 540.
                String textMsg = message.getContent().equals("") ? " " : message.getContent();
                message = MessageBuilder.createRobotMessage(message.getSessionId(),
                        message.getSessionType(),
                        message.getSessionId(),
                        textMsg,
                        "01",
                        textMsg, null, null);
            }
        } else {
            String aitRobot = aitManager.getAitRobot();
            if (TextUtils.isEmpty(aitRobot)) {
                return message;
            }
            String teamMsg = message.getContent();
            String needTeamMsg = aitManager.removeRobotAitString(teamMsg, aitRobot);
            if (needTeamMsg.equals(""))
                needTeamMsg = " ";
            message = MessageBuilder.createRobotMessage(message.getSessionId(),
                    message.getSessionType(),
                    aitRobot,
                    teamMsg,
                    "01",
                    needTeamMsg, null, null);
        }
        return message;
    }

    public boolean isChatWithRobot(IMMessage message) {
        // True when the session id resolves to a robot in the UIKit robot provider.
        boolean isChatWithRobot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(message.getSessionId()) != null;
        return isChatWithRobot;
    }

    /**
     * Does nothing unless a custom push provider is registered. If one is, it overwrites the
     * message's push text and payload.
     */
    public void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            message.setPushContent(content);
            message.setPushPayload(payload);
        }
    }

    /**
     * Image and camera actions are always first. House comes next, but only when filter() is true
     * and checkNum(sessionId) is false. Customization actions follow, then location and evaluate
     * for accounts allowed by FilterSpecialAccountUtil, and net phone last when
     * checkNum(sessionId) is true.
     */
    public List<BaseAction> getActionList(SessionCustomization customization) {
        List<BaseAction> baseActionList = new ArrayList<>();
        baseActionList.add(imageAction);
        baseActionList.add(cameraAction);
        if (filter() && !StringUtil.checkNum(sessionId)) {
            baseActionList.add(houseAction);
        }
        if (customization != null && customization.actions != null) {
            baseActionList.addAll(customization.actions);
        }

        if (FilterSpecialAccountUtil.hasLocationAction(sessionId)) {
            baseActionList.add(locationAction);
            baseActionList.add(evaluateAction);
        }

        if (StringUtil.checkNum(sessionId)) {
            baseActionList.add(mNetPhoneAction);
        }
        return baseActionList;
    }

    public boolean filter() {
        // False only for the six listed system accounts; every other session id returns true.
        return !"sys_xiaomishu".equals(sessionId) &&
                !"sys_notice".equals(sessionId) &&
                !"sys_workremind".equals(sessionId) &&
                !"sys_pushlog".equals(sessionId) &&
                !"sys_customer_service".equals(sessionId) &&
                !"sys_fdd_househeadlines".equals(sessionId);
    }

    @Override
    public void customerService(String id) {

    }

    @Override
    public void refreshListPanel(Container activity) {
        // Does nothing before parseIntent has created the panel. Otherwise it reloads without an
        // anchor.
        if (messageListPanel == null) return;

        messageListPanel.reload(activity, null);
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void getImChatWords(int type) {

    }

    @Override
    public void avatarclicked(IMMessage item) {

        if (item.getSessionType() == SessionTypeEnum.Team || item.getSessionType() == SessionTypeEnum.P2P) {
            TeamMember member = TeamDataCache.getInstance().getTeamMember(item.getSessionId(), item.getFromAccount());
            if (member != null && member.getType() == TeamMemberType.Owner && !item.getFromAccount().equals(NimUIKit.getAccount())) {

            } else {
                if (!StringUtil.checkNum(item.getSessionId())) {

                } else {

                }
            }
        }
    }

    public boolean isSheild() {
        // Local blacklist lookup for the session account; it is used by isAllowSendMessage before
        // every send.
        return NIMClient.getService(FriendService.class).isInBlackList(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }
}
