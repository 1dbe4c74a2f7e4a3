/*
 * Connects the NIM instant-messaging SDK and its UI kit to the app: init registers the attachment
 * parser, the custom-notification, revoke, incoming-call, incoming-message and online-status
 * observers, the per-attachment view holders and the forward and revoke filters. Each incoming
 * batch runs through handleMessage (broadcasts, EventBus events, saved cooperation status), then
 * deleteAndSendMessage (rewrites type-14 entrust messages as local type-15 ones or tip notices),
 * then ApplyCooperationUtils, and is posted as system notifications while the app is in the
 * background. The start* and getP2PIntention methods build the intents that open the single or
 * team chat screen, with optional anchor-message extras. State shared across calls is the
 * last-sound timestamp, the cached notification channel and the static NotificationManager, along
 * with per-session records kept in PrefManager. The unread helpers read the SDK's recent-contact
 * list synchronously.
 */
package com.teltadex.kdb.ui.module.im.session;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.exception.AccessTokenException;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.event.ExchangeMobileEvent;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;
import com.teltadex.kdb.receiver.strategy.PushMessagePluginManager;
import com.teltadex.kdb.ui.module.entrustWindow.FloatWindowManager;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.module.im.activity.TeamMessageActivity;
import com.teltadex.kdb.ui.module.im.extention.AppointmentGuideAttachment;
import com.teltadex.kdb.ui.module.im.extention.AutoGreetAttachment;
import com.teltadex.kdb.ui.module.im.extention.AutonymAttachment;
import com.teltadex.kdb.ui.module.im.extention.CommissionInviteAttachment;
import com.teltadex.kdb.ui.module.im.extention.CooperationIntentionAttachment;
import com.teltadex.kdb.ui.module.im.extention.CooperationTipAttachment;
import com.teltadex.kdb.ui.module.im.extention.CustomAttachParser;
import com.teltadex.kdb.ui.module.im.extention.CustomNotifactionAttachment;
import com.teltadex.kdb.ui.module.im.extention.ExchangeMobileAttachment;
import com.teltadex.kdb.ui.module.im.extention.FafaAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCooperationStepAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPhoneAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPreviewAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPriceBAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPriceCAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseEntrustMessageAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseLiaoGuestMessageAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseShareAttachment;
import com.teltadex.kdb.ui.module.im.extention.JoinNewHouseAttachment;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.extention.NotificationTipsAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendHouseAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendManyAttachment;
import com.teltadex.kdb.ui.module.im.extention.RequestHideCallPermissionAttachment;
import com.teltadex.kdb.ui.module.im.extention.RobOrderTipAttachment;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseComplaintAttachment;
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseShareAttachment;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.im.provider.IMLocationProvider;
import com.teltadex.kdb.ui.module.im.receiver.NotificationBroadcastReceiver;
import com.teltadex.kdb.ui.module.im.receiver.PhoneCallStateObserver;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.im.viewholder.AppointmentGuideViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.AutoGreetViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.AutonymViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.CommissionInviteViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.CooperationIntentionViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.CooperationTipViewholder;
import com.teltadex.kdb.ui.module.im.viewholder.CustomNotifactionViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.ExchangeMobileViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseCooperationStepViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseCutPhoneViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseCutPreviewViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseCutPriceBViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseCutPriceCViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.HouseShareViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.JoinNewHouseViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.LocationViewholder;
import com.teltadex.kdb.ui.module.im.viewholder.MsgAVChatViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.MsgViewHolderEntrustHouse;
import com.teltadex.kdb.ui.module.im.viewholder.MsgViewHolderLiaoGuest;
import com.teltadex.kdb.ui.module.im.viewholder.NotificationTipsViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.RecommendCustomerViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.RecommendHouseViewHolder2;
import com.teltadex.kdb.ui.module.im.viewholder.RecommendManyViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.RequestHideCallPermissionViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.RobOrderTipViewholder;
import com.teltadex.kdb.ui.module.im.viewholder.SystemNotificationViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.UnitedHouseComplaintViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.UnitedHouseShareViewHolder;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.MyLifecycleHandler;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.settings.SettingsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped as a singleton by the injector, so the observers, the sound throttle in previousTime and
 * the cached channel exist once per component rather than once per caller.
 */
@Singleton
public class SessionHelper {
    public static final String XN_BROKER_PREFIX = "xn_";
    /**
     * Extra key under which handleMessage puts the whole incoming IMMessage on the
     * BROD_CAST_NEW_MSG_ACTION broadcast.
     */
    public static final String IM_MESSAGE = "im_message";
    /**
     * Action of the app-internal broadcast sent for each incoming non-tip P2P message from an
     * account containing "uu_".
     */
    public static final String BROD_CAST_NEW_MSG_ACTION = "BROD_CAST_NEW_MSG_ACTION";
    /**
     * Remote-extension key read in creatMessage; its string value picks which admin description
     * becomes the session tip, and a missing key is treated as "0".
     */
    private static final String FROM_EXPERT = "FROM_EXPERT";

    /**
     * Holds the per-session records written here: cooperation status and uuid, entrust case ids,
     * tip uuids, shown-tip keys, and the new-message sound switch read in createNotification.
     */
    private PrefManager prefManager;
    /**
     * Receives every custom notification from the SDK, keyed by the lowercased sender account.
     */
    @Inject
    PushMessagePluginManager pushMessagePluginManager;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Gets each non-empty incoming batch after handleMessage and deleteAndSendMessage have run.
     */
    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;

    @Inject
    NewHouseRepository newHouseRepository;

    /**
     * Time in milliseconds of the last notification that was given sound and vibration; it starts
     * at 0, so the first notification always passes the one-second check.
     */
    private long previousTime;

    /**
     * 账号被踢下线时通知重新登录
     */
    Observer<StatusCode> userStatusObserver = code -> {

        // Statuses the SDK recovers from by itself are ignored; only a kick-out that won't
        // auto-login is reported.
        if (code.wontAutoLogin()) {

            if (code == StatusCode.KICKOUT) {
                // Wrapping the message in an AccessTokenException inside a NetworkThrowableEvent
                // lets the EventBus subscriber for network errors handle the kick-out like an
                // expired token.
                AccessTokenException accessTokenException = new AccessTokenException("您的账号在其它设备登录，如非本人操作请及时修改密码");
                EventBus.getDefault().post(new NetworkThrowableEvent(accessTokenException));
            }
        }
    };
    /**
     * Saves locally built messages (type-15 entrust cards, tips, notices) into the local history
     * without sending them.
     */
    private IMSendMessageUtil imSendMessageUtil;

    /**
     * Registered by registerIncomingMessager; holding the observer in a field keeps the same
     * instance for a later unregister call.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // An empty or null batch stops here, so none of the steps below run for it.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // handleMessage runs before deleteAndSendMessage, so broadcasts and saved status for a
            // batch are done before the entrust messages of that batch start their asynchronous
            // rewrite.
            handleMessage(messages);
            deleteAndSendMessage(messages);
            mApplyCooperationUtils.analyMessage(messages);
            // With no screen of the app in front, each session's latest message is posted as a
            // notification titled with the sender's name.
            if (!MyLifecycleHandler.isApplicationInForeground()) {
                for (IMMessage message : messages) {
                    // The session id hash is both the notification id and the PendingIntent
                    // request code in createNotification; for example two messages in the same
                    // session yield the same id, so the second replaces the first notification and
                    // its intents.
                    int id = message.getSessionId().hashCode();
                    NotificationManagerCompat.from(App.getInstance()).notify(id, createNotification(
                            UserInfoHelper.getUserDisplayName(message.getFromAccount()), null, message, id));
                }
            }
        }
    };

    @Inject
    public SessionHelper(PrefManager prefManager, CommonRepository mCommonRepository, IMSendMessageUtil imSendMessageUtil) {
        this.prefManager = prefManager;
        this.imSendMessageUtil = imSendMessageUtil;
    }


    /**
     * Must be called once before IM use; every observer is registered with true here and nothing
     * in this class unregisters them.
     */
    public void init() {
        // The parser is registered first so custom attachments of later messages are decoded into
        // the app's attachment classes, which the view holders and handleMessage match by type.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser()); // 注册自定义消息附件解析器
        registerBroadcastMessages(true);
        registerViewHolders(); // 注册消息item解析
        registerMsgForwardFilter(); // 注册消息转发过滤器
        registerMsgRevokeFilter(); // 注册消息撤回过滤器
        registerMsgRevokeObserver(); // 注册消息撤回监听
        // Incoming calls open the call screen only through this observer, so it has to be in place
        // before the SDK delivers call data.
        registerAVChatIncomingCallObserver(true); //注册音视频来电监听
        registerIncomingMessager(true); //注册消息接收监听
        registerObservers(true);
        // The result of the settings call is not checked, so init never waits for it or fails
        // because of it.
        registerMultiportPushConfig();
    }

    // 注册/注销帐号状态同步
    private void registerObservers(boolean register) {
        // The same userStatusObserver field is passed for register and unregister, so a false call
        // removes exactly the observer added by a true call.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    private void registerBroadcastMessages(boolean register) {
        // A new observer object is built on every call of this method.
        Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                // Message.obtain reuses a pooled Message; only obj is filled, with the
                // notification's raw content string.
                Message msg = Message.obtain();
                msg.obj = message.getContent();

                // The sender account is lowercased before it is handed over, so plugin lookup keys
                // are case-insensitive on the sending side.
                pushMessagePluginManager.processMessage(
                        message.getFromAccount().toLowerCase(), msg, App.getInstance());

            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * 设置多点登录配置
     */
    public void registerMultiportPushConfig() {
        // The success, failure and exception callbacks are empty, so the outcome of the update is
        // not reported anywhere.
        NIMClient.getService(SettingsService.class).updateMultiportPushConfig(false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /**
     * The null literal resolves to the IMMessage overload below, because a primitive boolean
     * parameter can't take null.
     */
    public void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    /**
     * Opens the single chat with the "intent_parameter_is_from_cooperate" extra set; SINGLE_TOP
     * reuses the chat screen if it is already on top.
     */
    public void startP2PSession(Context context, String account, boolean isFromCooperate) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_cooperate", isFromCooperate);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Passes the caller's user type string under "INTENT_PARAMETER_USER_TYPE" for the chat screen
     * to read.
     */
    public void startP2PSessionForIm(Context context, String account, String userType) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("INTENT_PARAMETER_USER_TYPE", userType);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Adds the discount flag and discount id extras; discountId may be null, in which case the
     * extra holds null.
     */
    public void startP2PSessionForDiscount(Context context, String account, String discountId, boolean isFromDiscount) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_discount", isFromDiscount);
        intent.putExtra("intent_parameter_discount_id", discountId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void startP2PSessionForStore(Context context, String account, boolean isFromStore) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_store", isFromStore);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above plus the customer id under "intent_params_cust_id".
     */
    public void startP2PSessionForStore(Context context, String account, int custId, boolean isFromStore) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_store", isFromStore);
        intent.putExtra("intent_params_cust_id", custId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 启动单聊界面
     *
     * @param context
     * @param account
     * @param message
     */
    public void startP2PSession(Context context, String account, IMMessage message) {
        startChatting(context, account, SessionTypeEnum.P2P, null, 0, null, false);
    }

    /**
     * 启动群聊界面
     *
     * @param context
     * @param account
     */
    public void startTeamSession(Context context, String account) {
        startTeamSession(context, account, null, 0, null, false);
    }

    /**
     * 如果未读消息过多，SDK加载未读消息默认只会加载最近20条。
     * 如果需要加载初始加载20条之前的消息来显示在第一屏，则需要指定message为第一条要显示的未读消息。
     *
     * @param context
     * @param recentContext
     */
    public void startTeamSession(Context context, RecentContact recentContext) {
        // More than 20 unread goes through startWithAnimation with an anchor message; for example
        // 25 unread takes the anchor path while exactly 20 opens the team chat without anchor
        // extras.
        if (recentContext.getUnreadCount() > 20) {
            startWithAnimation(context, recentContext);
        } else {
            startTeamSession(context, recentContext.getContactId(), null, 0, null, false);
        }
    }

    public void startWithAnimation(Context context, RecentContact recentContext) {
        // Only a team contact with at least one unread message is handled; in any other case the
        // method returns without opening anything.
        if (recentContext != null && recentContext.getSessionType() == SessionTypeEnum.Team
                && recentContext.getUnreadCount() > 0) {
            List<String> uuids = new ArrayList<>(1);
            uuids.add(recentContext.getRecentMessageId());
            // Blocking SDK query on the calling thread, looking up the contact's most recent
            // message by its uuid.
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            // If that message is not found locally, no chat screen is started.
            if (msgs != null && msgs.size() >= 1) {
                IMMessage message = msgs.get(0);
                // Passing the real unread count and the found message makes startChatting add the
                // anchor and unread extras.
                startTeamSession(context, recentContext.getContactId(), null,
                        recentContext.getUnreadCount(), message, false);
            }
        }
    }

    /**
     * 如果未读消息过多，SDK加载未读消息默认只会加载最近20条。
     * 如果需要加载初始加载20条之前的消息来显示在第一屏，则需要指定message为第一条要显示的未读消息。
     *
     * @param context
     * @param tid
     * @param customization
     * @param unreadCount
     * @param message
     * @param isSearch
     */
    public void startTeamSession(Context context, String tid, SessionCustomization customization, int unreadCount, IMMessage message, boolean isSearch) {
        startChatting(context, tid, SessionTypeEnum.Team, null, unreadCount, message, isSearch);
    }

    public void startP2PSession(Context context, String account, SessionCustomization customization, int unreadCount, IMMessage message, boolean isSearch) {
        startChatting(context, account, SessionTypeEnum.P2P, null, unreadCount, message, isSearch);
    }

    /**
     * 打开单聊或群聊界面
     *
     * @param context
     * @param account       聊天对象，单聊：p2pId，群聊：群组Id
     * @param sessionType   会话类型
     * @param customization 会话窗口定制化扩展
     * @param unreadCount   未读消息数
     * @param message       表示从这条消息开始加载需要的聊天记录，不做UI显示
     * @param isMessage     消息搜索标记
     */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, int unreadCount, IMMessage message, boolean isMessage) {

        // Static, so it can be used without an injected instance; getP2PIntention builds the same
        // intents without starting them.
        if (sessionType == SessionTypeEnum.P2P) {
            Intent intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", customization);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Anchor, unread count and search flag are added only together, when the count is
            // non-zero and a message is given; with either missing the chat opens with just the
            // account and customization.
            if (unreadCount != 0 && message != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", message);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", isMessage);
            }
            context.startActivity(intent);
        } else if (sessionType == SessionTypeEnum.Team) {
            Intent intent = new Intent(context, TeamMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", customization);

            if (unreadCount != 0 && message != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", message);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", isMessage);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    // 注册消息item的ViewHolder
    private void registerViewHolders() {
        // 音视频通话消息
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgAVChatViewHolder.class);
        // 地理位置
        NimUIKit.setLocationProvider(new IMLocationProvider());
        // Each registerMsgItemViewHolder call tells the UI kit which view holder draws a message
        // whose attachment has the given class; a custom attachment class with no entry here has
        // no dedicated view holder from this method.
        NimUIKit.registerMsgItemViewHolder(LocationAttchment.class, LocationViewholder.class);
        // 合作步骤
        NimUIKit.registerMsgItemViewHolder(HouseCooperationStepAttachment.class, HouseCooperationStepViewHolder.class);
        // 联合拓客提示
        NimUIKit.registerMsgItemViewHolder(CooperationTipAttachment.class, CooperationTipViewholder.class);
        // 联合拓客投诉
        NimUIKit.registerMsgItemViewHolder(UnitedHouseComplaintAttachment.class, UnitedHouseComplaintViewHolder.class);
        // 联合拓客推荐
        NimUIKit.registerMsgItemViewHolder(UnitedHouseShareAttachment.class, UnitedHouseShareViewHolder.class);
        // 通知
        NimUIKit.registerMsgItemViewHolder(CustomNotifactionAttachment.class, CustomNotifactionViewHolder.class);
        //房源分享
        NimUIKit.registerMsgItemViewHolder(HouseShareAttachment.class, HouseShareViewHolder.class);
        // 实名认证
        NimUIKit.registerMsgItemViewHolder(AutonymAttachment.class, AutonymViewHolder.class);
        // 系统通知
        NimUIKit.registerMsgItemViewHolder(SystemNotificationAttachment.class, SystemNotificationViewHolder.class);
        // 代办委托
        NimUIKit.registerMsgItemViewHolder(HouseEntrustMessageAttachment.class, MsgViewHolderEntrustHouse.class);
        // Tips created in saveTips use RobOrderTipAttachment, so they render through this view
        // holder.
        NimUIKit.registerMsgItemViewHolder(RobOrderTipAttachment.class, RobOrderTipViewholder.class);
        NimUIKit.registerMsgItemViewHolder(NotificationTipsAttachment.class, NotificationTipsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CooperationIntentionAttachment.class, CooperationIntentionViewHolder.class);
        // 推荐房源消息
        NimUIKit.registerMsgItemViewHolder(RecommendHouseAttachment.class, RecommendHouseViewHolder2.class);
        // 推荐客源
        NimUIKit.registerMsgItemViewHolder(RecommendCustomerAttachment.class, RecommendCustomerViewHolder.class);
        // 多个推荐客源
        NimUIKit.registerMsgItemViewHolder(RecommendManyAttachment.class, RecommendManyViewHolder.class);
        // 好友升级时交换手机号码
        NimUIKit.registerMsgItemViewHolder(ExchangeMobileAttachment.class, ExchangeMobileViewHolder.class);
        //带看指引
        NimUIKit.registerMsgItemViewHolder(AppointmentGuideAttachment.class, AppointmentGuideViewHolder.class);
        //佣金邀请
        NimUIKit.registerMsgItemViewHolder(CommissionInviteAttachment.class, CommissionInviteViewHolder.class);
        //新房消息
        NimUIKit.registerMsgItemViewHolder(JoinNewHouseAttachment.class, JoinNewHouseViewHolder.class);
        //隐藏电话权限
        NimUIKit.registerMsgItemViewHolder(RequestHideCallPermissionAttachment.class, RequestHideCallPermissionViewHolder.class);
        //聊客群发
        NimUIKit.registerMsgItemViewHolder(HouseLiaoGuestMessageAttachment.class, MsgViewHolderLiaoGuest.class);
        //自动问候
        NimUIKit.registerMsgItemViewHolder(AutoGreetAttachment.class, AutoGreetViewHolder.class);
        //砍价，房源预览
        NimUIKit.registerMsgItemViewHolder(HouseCutPreviewAttachment.class, HouseCutPreviewViewHolder.class);
        // The remaining bargaining attachments (phone, price C and price B) each get their own
        // holder as well.
        NimUIKit.registerMsgItemViewHolder(HouseCutPhoneAttachment.class, HouseCutPhoneViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCutPriceCAttachment.class, HouseCutPriceCViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCutPriceBAttachment.class, HouseCutPriceBViewHolder.class);

    }

    // 消息转发过滤器
    private void registerMsgForwardFilter() {
        // A true result marks the message as filtered by the UI kit's forward filter; each check
        // below returns true on its own, and only a message passing all three gets false.
        NimUIKit.setMsgForwardFilter(message -> {
            // Incoming messages whose attachment is still transferring or has failed are filtered.
            if (message.getDirect() == MsgDirectionEnum.In
                    && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                return true;
            }
            // Every custom message is filtered except a location message.
            if (message.getMsgType() == MsgTypeEnum.custom && !(message.getAttachment() instanceof LocationAttchment))
                return true;
            // The cast assumes robot-type messages carry a RobotAttachment; only those sent by the
            // robot itself are filtered.
            if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                return true;
            }
            return false;
        });

    }

    // 消息撤回过滤器
    private void registerMsgRevokeFilter() {
        // Same convention as the forward filter: a true result marks the message as filtered by
        // the revoke filter.
        NimUIKit.setMsgRevokeFilter(message -> {
            // Call-record attachments are filtered.
            if (message.getAttachment() != null && message.getAttachment() instanceof AVChatAttachment) {
                return true;
            }
            // Messages in a session whose id equals the logged-in account are filtered.
            if (NimUIKit.getAccount().equals(message.getSessionId())) {
                return true;
            }
            // Notification, tip and avchat message types are filtered; any other message passes.
            return message.getMsgType() == MsgTypeEnum.notification || message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.avchat;
        });

    }

    private static void setSessionListener() {

        SessionEventListener sessionListener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

        };
        NimUIKit.setSessionListener(sessionListener);

    }

    /**
     * The subclass only calls super, so revoke handling is entirely NimMessageRevokeObserver's; it
     * is registered with true and has no unregister path here.
     */
    private static void registerMsgRevokeObserver() {
        Observer<RevokeMsgNotification> revokeMsgObserver = new NimMessageRevokeObserver() {
            @Override
            public void onEvent(RevokeMsgNotification message) {
                super.onEvent(message);
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMsgObserver, true);
    }

    /**
     * 音视频通话消息观察者注册
     */
    private void registerAVChatIncomingCallObserver(boolean register) {
        // Logs the register flag each time the call observer is registered or removed.
        Log.e("Extra_register", "Extra Message->" + register);
        Observer<AVChatData> roomStateChangeObserver = data -> {
            // 有新来电，开启AVChatActivity
            Log.e("Extra", "Extra Message->" + data.getExtra());
            // A call is taken only when the phone is idle, no in-app call is marked as running and
            // the SDK reports no current chat id (0); otherwise the call data is ignored here.
            if (PhoneCallStateObserver.getInstance().getPhoneCallState() == PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                    && !AVChatProfile.getInstance().isAVChatting()
                    && AVChatManager.getInstance().getCurrentChatId() == 0) {
                // The chatting flag is set before the screen launches, so a second incoming call
                // arriving meanwhile fails the check above.
                AVChatProfile.getInstance().setAVChatting(true);
                AVChatProfile.getInstance().launchActivity(data, 0);
            }
        };
        // The observer is a new lambda on each call, built from the register flag passed in.
        AVChatManager.getInstance().observeIncomingCall(roomStateChangeObserver, register);
    }

    /**
     * 注册消息接收监听
     */
    private void registerIncomingMessager(boolean register) {
        // true adds and false removes incomingMessageObserver.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    /**
     * Only the session of an entrust message is processed; if the batch holds several, the loop
     * keeps the last one, and a batch with none returns at once.
     */
    private void deleteAndSendMessage(List<IMMessage> imMessages) {

        IMMessage entrustMessage = null;
        for (IMMessage imMessage : imMessages) {
            if (imMessage.getAttachment() instanceof HouseEntrustMessageAttachment) {
                entrustMessage = imMessage;
            }
        }

        if (entrustMessage == null) {
            return;
        }

        // The query covers the session of the last entrust message in the batch. The Integer.MAX_VALUE
        // limit means there is no count cap on the custom messages passed on.
        IMMessage startTime = MessageBuilder.createEmptyMessage(entrustMessage.getSessionId(), SessionTypeEnum.P2P, 0);
        // The query is asynchronous, so disposeMessageFromYouYou runs later on the callback; a
        // failure or exception leaves the messages as they were.
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, startTime, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            public void onSuccess(List<IMMessage> messages) {
                SessionHelper.this.disposeMessageFromYouYou(messages);
            }

            public void onFailed(int code) {
            }

            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Walks the queried custom messages of one session, treating each type-14 entrust message once
     * per CASE_ID: the first occurrence is either converted to a local type-15 card or, if a live
     * type-15 card for that case exists, deleted with a repeat notice; later occurrences are
     * always deleted with the notice.
     */
    private void disposeMessageFromYouYou(List<IMMessage> imMessages) {
        List<String> caseIDs = new ArrayList();

        for (IMMessage imMessage : imMessages) {
            if (imMessage.getAttachment() instanceof HouseEntrustMessageAttachment) {
                HouseEntrustMessageAttachment msgAttachment = (HouseEntrustMessageAttachment) imMessage.getAttachment();
                // 14：待转换的委托房源消息
                if (msgAttachment.getType() == 14) {

                    // A type-14 message without a remote extension is skipped entirely, including
                    // the refresh event at the end of the loop body.
                    if (null == imMessage.getRemoteExtension()) continue;
                    // String.valueOf turns a missing CASE_ID into the text "null", so such
                    // messages all share one key.
                    String caseId = String.valueOf(imMessage.getRemoteExtension().get("CASE_ID"));
                    // A case id already seen in this list means a repeat recommendation: the
                    // message is deleted and a local notice added, and continue also skips the
                    // refresh event.
                    if (caseIDs.contains(caseId)) {
                        caseIDs.add(caseId);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        sendNotifaction(imMessage, "该客户重复推荐了一套房源，请及时与TA联系哦");
                        continue;
                    } else {
                        // Recording the id before the inner scan makes any later type-14 message
                        // with the same id in this list take the repeat branch above.
                        caseIDs.add(caseId);
                        boolean isDeleteOldMsg = true;
                        IMMessage imMessage2 = null;
                        // Searches the same list for a type-15 card with the same CASE_ID in its
                        // local extension whose house is still active; the last such card found
                        // wins.
                        for (IMMessage imMessage1 : imMessages) {
                            if (imMessage1.getAttachment() instanceof HouseEntrustMessageAttachment) {
                                HouseEntrustMessageAttachment msgAttachment1 = (HouseEntrustMessageAttachment) imMessage1.getAttachment();
                                // 15：已转换的委托房源消息
                                if (msgAttachment1.getType() == 15) {
                                    // Type-15 cards store CASE_ID, HOUSE_INFOS and
                                    // HOUSE_HAS_CANCEL in the local extension, which creatMessage
                                    // fills from the remote extension of the type-14 message.
                                    if (imMessage1.getLocalExtension() != null) {
                                        String caseIds = String.valueOf(imMessage1.getLocalExtension().get("CASE_ID"));
                                        Map<String, Object> map = imMessage1.getLocalExtension();
                                        String houseData = String.valueOf(map.get("HOUSE_INFOS"));

                                        boolean houseCancel = false;
                                        if (map.get("HOUSE_HAS_CANCEL") != null) {
                                            // The cast requires HOUSE_HAS_CANCEL, when present, to
                                            // be stored as a Boolean.
                                            houseCancel = (boolean) map.get("HOUSE_HAS_CANCEL");
                                        }

                                        // HOUSE_INFOS is parsed as JSON; a null model counts as
                                        // active, so a matching card with no parsed house info
                                        // still blocks a new card.
                                        HouseEntrustModel houseEntrustModel = new Gson().fromJson(houseData, HouseEntrustModel.class);
                                        // A card counts as active unless cancelled or its
                                        // see/del/complain state matches one of the listed closed
                                        // combinations; for example seeStatus "4" is not active,
                                        // so a new type-14 with the same case id gets a new card.
                                        // complainStatus is parsed only when seeStatus is "3",
                                        // thanks to short-circuit evaluation.
                                        if (caseId.equals(caseIds) &&
                                                (houseEntrustModel == null
                                                        || (!houseCancel
                                                        && !("0".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus()))
                                                        && !("3".equals(houseEntrustModel.getSeeStatus()) && Integer.parseInt(houseEntrustModel.getComplainStatus()) > 0)
                                                        && !("3".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus()))
                                                        && !"4".equals(houseEntrustModel.getSeeStatus())
                                                        && !"5".equals(houseEntrustModel.getSeeStatus())
                                                        && !"6".equals(houseEntrustModel.getSeeStatus())
                                                ))
                                        ) {
                                            imMessage2 = imMessage1;
                                            isDeleteOldMsg = false;
                                        }
                                    }
                                }
                            }
                        }
                        // With no active card the incoming type-14 is replaced by a freshly built
                        // local type-15 card.
                        if (isDeleteOldMsg || imMessage2 == null) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                            creatMessage(imMessage, caseId);
                        } else {
                            // An active card already covers this case, so the new type-14 is
                            // removed and only the repeat notice is left in the session.
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                            sendNotifaction(imMessage, "该客户重复推荐了一套房源，请及时与TA联系哦");
                        }
                    }
                }
                // Posted once per entrust attachment that reaches here, so the chat screen for
                // that session can reload after deletions and inserts.
                EventBus.getDefault().post(new IMRefreshEvent(imMessage.getSessionId()));
            }
        }
    }

    /**
     * Does nothing when the message has no remote extension; otherwise the type-14 attachment is
     * copied into a new local type-15 card and its tip is added once.
     */
    private void creatMessage(IMMessage message, String caseId) {
        if (message.getRemoteExtension() != null) {
            Map<String, Object> extension;
            extension = message.getRemoteExtension();
            // Writes into the map returned by the message itself; that same map then becomes the
            // new card's local extension, so the card carries every remote field plus isFromC.
            extension.put("isFromC", "1");

            HouseEntrustMessageAttachment houseEntrustMessageAttachment =
                    new HouseEntrustMessageAttachment(15);
            HouseEntrustMessageAttachment loacHouseEntrustMessageAttachment = (HouseEntrustMessageAttachment) message.getAttachment();
            houseEntrustMessageAttachment.setPhoto(loacHouseEntrustMessageAttachment.getPhoto());
            houseEntrustMessageAttachment.setTitle(loacHouseEntrustMessageAttachment.getTitle());
            houseEntrustMessageAttachment.setHouseroom(loacHouseEntrustMessageAttachment.getHouseroom());
            houseEntrustMessageAttachment.setHouseting(loacHouseEntrustMessageAttachment.getHouseting());
            houseEntrustMessageAttachment.setHousearea(loacHouseEntrustMessageAttachment.getHousearea());
            houseEntrustMessageAttachment.setHouseprice(loacHouseEntrustMessageAttachment.getHouseprice());
            houseEntrustMessageAttachment.setBuildname(loacHouseEntrustMessageAttachment.getBuildname());
            houseEntrustMessageAttachment.setHousepriceunit(loacHouseEntrustMessageAttachment.getHousepriceunit());
            houseEntrustMessageAttachment.setHousereg(loacHouseEntrustMessageAttachment.getHousereg());
            houseEntrustMessageAttachment.setHouseFloor(loacHouseEntrustMessageAttachment.getHouseFloor());
            houseEntrustMessageAttachment.setHouseFloors(loacHouseEntrustMessageAttachment.getHouseFloors());
            houseEntrustMessageAttachment.setHouseUseage(loacHouseEntrustMessageAttachment.getHouseUseage());
            houseEntrustMessageAttachment.setTagIds(loacHouseEntrustMessageAttachment.getTagIds());
            houseEntrustMessageAttachment.setVideoNum(loacHouseEntrustMessageAttachment.getVideoNum());
            houseEntrustMessageAttachment.setFloorPosition(loacHouseEntrustMessageAttachment.getFloorPosition());

            // Built for the same P2P session as the original, so it replaces it in place once the
            // original is deleted.
            IMMessage forwardMessage = MessageBuilder.createCustomMessage(message.getSessionId(),
                    SessionTypeEnum.P2P, houseEntrustMessageAttachment);


            // No unread count and no push, with status success, so the card looks like a delivered
            // message that does not raise the badge.
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            forwardMessage.setConfig(config);
            forwardMessage.setStatus(MsgStatusEnum.success);
            forwardMessage.setLocalExtension(extension);

            // Saved to local history only; nothing is sent to the peer.
            imSendMessageUtil.saveMessageToLocal(forwardMessage, true, null);

            // Records case id to session and session to card uuid, letting other code find the
            // card for a case or session later.
            prefManager.saveImFromCHouseId(caseId, forwardMessage.getSessionId());
            prefManager.saveImHouseUuid(forwardMessage.getSessionId(), forwardMessage.getUuid());

            // Any value other than "0" or "1" leaves desc empty below, so no tip is added.
            String isFromExpert = extension.containsKey(FROM_EXPERT) ? extension.get(FROM_EXPERT).toString() : "0";

            // The admin parameters are fetched asynchronously; the tip is written in the
            // subscriber, after this method has returned, and errors are only printed.
            mCommonRepository.getAdminSysParams().subscribe(systemParams -> {
                String desc = "";
                // "0" selects IM_ENTRUST_HOUSE_DESC and "1" selects IM_ENTRUST_BUILD_DES; a
                // missing parameter yields an empty desc.
                if ("0".equals(isFromExpert)) {
                    desc = systemParams.get(AdminParamsConfig.IM_ENTRUST_HOUSE_DESC) != null ?
                            systemParams.get(AdminParamsConfig.IM_ENTRUST_HOUSE_DESC).getParamValue() : "";
                } else if ("1".equals(isFromExpert)) {
                    desc = systemParams.get(AdminParamsConfig.IM_ENTRUST_BUILD_DES) != null ?
                            systemParams.get(AdminParamsConfig.IM_ENTRUST_BUILD_DES).getParamValue() : "";
                }

                // The tip is saved only when the text is non-empty and this session has not shown
                // the same text yet, and the pair is then recorded so the next card in the session
                // skips it.
                if (!TextUtils.isEmpty(desc) && isFirstTips(desc, message.getSessionId())) {
                    saveTips(desc, true, forwardMessage.getUuid(), message.getSessionId());
                    saveTipsHouseState(desc, message.getSessionId());
                }
            }, Throwable::printStackTrace);
        }
    }

    private boolean isFirstTips(String desc, String sessionId) {
        Set<String> set = prefManager.getImHouseSeeState(sessionId);
        // Keys are the session id and text joined with no separator; for example session "abc" and
        // text "Hi" give "abcHi".
        return !set.contains(sessionId + desc);
    }

    /**
     * Builds a local tip of RobOrderTipAttachment type 13 in the P2P session, with no unread count
     * and no push.
     */
    private void saveTips(String Tips, boolean isCanDelete, String uuid, String sessionId) {

        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);

        attachment.setContent(Tips);

        IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);

        imSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
        // With isCanDelete, the card uuid is mapped to the tip uuid in prefs, linking each tip to
        // the card that created it.
        if (isCanDelete) {
            prefManager.saveImTipsUuid(uuid, tipsMessage.getUuid());
        }
    }

    private void saveTipsHouseState(String desc, String sessionId) {
        Set<String> set = prefManager.getImHouseSeeState(sessionId);
        // Read-modify-write of the stored set, adding the same key that isFirstTips checks.
        set.add(sessionId + desc);
        prefManager.saveImHouseSeeState(sessionId, set);
    }

    /**
     * Adds a local-only notice of CustomNotifactionAttachment type 1 to the message's P2P session;
     * nothing is sent and the badge does not change.
     */
    public void sendNotifaction(IMMessage imMessage, String msg) {
        CustomNotifactionAttachment notifactionAttachment = new CustomNotifactionAttachment(1);
        notifactionAttachment.setContent(msg);
        IMMessage forwardMessage = MessageBuilder.createCustomMessage(imMessage.getSessionId(),
                SessionTypeEnum.P2P, notifactionAttachment);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        forwardMessage.setConfig(config);
        forwardMessage.setStatus(MsgStatusEnum.success);

        imSendMessageUtil.saveMessageToLocal(forwardMessage, true, null);
    }

    /**
     * 忽略所有的通知栏
     */
    public static void clearNotifications() {
        // The manager is set only inside createChannels on Android 8.0 and later, so before the
        // first channel creation, or on older versions, this does nothing.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 处理消息逻辑
     *
     * @param messages
     */
    private void handleMessage(List<IMMessage> messages) {

        // Only the last type-8 popup message of the batch is kept, and one float window is shown
        // after the loop.
        boolean isShowPopus = false;
        IMMessage localMessage = null;

        for (IMMessage message : messages) {

            // Broadcasts incoming non-tip P2P messages from accounts containing "uu_" to receivers
            // in this app.
            if (message.getFromAccount().toLowerCase().contains("uu_")
                    && message.getMsgType() != MsgTypeEnum.tip &&
                    message.getFromAccount().contains("uu_")
                    && message.getDirect() == MsgDirectionEnum.In
                    && message.getSessionType() == SessionTypeEnum.P2P) {
                Intent intent = new Intent(BROD_CAST_NEW_MSG_ACTION).putExtra(IM_MESSAGE, message);
                // Setting the package limits delivery of the broadcast to this app's receivers.
                intent.setPackage(App.getInstance().getPackageName());
                App.getInstance().sendBroadcast(intent);
            }

            MsgAttachment msgAttachment = message.getAttachment();
            // Every FafaAttachment message ends with continue, so none of the branches below apply
            // to it.
            if (msgAttachment instanceof FafaAttachment) {
                FafaAttachment faFaAttachment = (FafaAttachment) msgAttachment;
                // Only type 100 is routed and then deleted; other Fafa types are left in history
                // untouched.
                if (100 == faFaAttachment.getType()) {
                    String fafaId = message.getFromAccount();
                    JSONObject fafaData = faFaAttachment.getmData();
                    // The sender account is added to the payload as fafaId before parsing, so the
                    // model and every broadcast carry it.
                    fafaData.put("fafaId", fafaId);
                    FaFaIMMessageModel entity = new Gson().fromJson(fafaData.toJSONString(), FaFaIMMessageModel.class);
                    // A null model returns from the whole method, so later messages of the batch
                    // are not processed and the popup step is not reached.
                    if (entity == null) {
                        return;
                    }
                    // Each msgType maps to one broadcast action; unknown types send nothing but
                    // the message is still deleted below.
                    switch (entity.getMsgType()) {
                        case 1:
                            sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_site");
                            break;
                        case 2:
                            sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_house");
                            break;
                        case 3:
                            sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_release");
                            break;
                        // With open data (close 0 and popup 0) type 6 goes to the search-building
                        // action; otherwise it falls through to the shared action of types 5 and
                        // 7, e.g. close 1 sends the base action.
                        case 6:
                            if (entity.getMsgData6() != null && entity.getMsgData6().getClose() == 0 && entity.getMsgData6().getPopup() == 0) {
                                sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_search_building");
                                break;
                            }
                        case 5:
                        case 7:
                            sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_base");
                            break;
                        // A missing task model or task id returns from the whole method, as for a
                        // null model above.
                        case 4:
                            HouseTaskModel taskModel = entity.getMsgData4();
                            if (taskModel == null) {
                                return;
                            }
                            String taskType = taskModel.getTaskId();

                            if (taskType == null) {
                                return;
                            } else if (taskType.contains("BIND")) {
                                sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_login");
                            } else {
                                sendFaFaMessageBroadcast(fafaData, "com.haofang.hftsoftapp.fafaim_release");
                            }
                            break;
                        default:
                            break;
                    }
                    // Once routed, the type-100 message is removed from local history.
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                }
                continue;
            }

            if (msgAttachment instanceof SystemNotificationAttachment) {
                SystemNotificationAttachment systemNotification = (SystemNotificationAttachment) msgAttachment;
                // Only type 8 with isShowPopus "1" in the remote extension is remembered; other
                // system notifications are skipped.
                if (8 == systemNotification.getType()) {
                    Map<String, Object> map = message.getRemoteExtension();
                    if (null != map && map.containsKey("isShowPopus") && "1".equals(map.get("isShowPopus").toString())) {
                        isShowPopus = true;
                        localMessage = message;
                    }
                }
                continue;
            } else if (msgAttachment instanceof HouseCooperationStepAttachment) {
                Map<String, Object> map = message.getRemoteExtension();
                // Messages without a cooperateId in the remote extension store nothing.
                if (null != map && null != map.get("cooperateId")) {
                    String status = null == map.get("cooperateStatus") ?
                            "0" : String.valueOf(map.get("cooperateStatus"));
                    String cooperateId = String.valueOf(map.get("cooperateId"));
                    // The saved value is the status twice, then the share flag (default "1"), then
                    // the tips; for example status 2, no cityShareFlag and tips "ok" store
                    // "221ok".
                    String localCooperationStatus = status + status;

                    String tips = null != map.get("tips") ? String.valueOf(map.get("tips")) : "";
                    String shareFlag = "1";
                    if (map.get("cityShareFlag") != null) {
                        shareFlag = map.get("cityShareFlag").toString();
                    }
                    localCooperationStatus = localCooperationStatus + shareFlag;
                    prefManager.saveImCooperationStatus(cooperateId, localCooperationStatus + tips);
                    // The uuid of the latest step message is saved per cooperation id, so a later
                    // step replaces the earlier one.
                    prefManager.saveImCooperationUuid(cooperateId, message.getUuid());
                }
                continue;
            } else if (message.getAttachment() instanceof ExchangeMobileAttachment) {
                Map<String, Object> map = message.getRemoteExtension();
                String sessionId = message.getSessionId();
                // exchangeStatus is required and must parse as an integer; only 1 posts the
                // success event with the phone number.
                boolean status = Integer.parseInt(map.get("exchangeStatus").toString()) == 1;
                String phoneNum = (String) map.get("phoneNum");
                if (status) {
                    ExchangeMobileEvent.Success success = new ExchangeMobileEvent.Success(sessionId, phoneNum);
                    EventBus.getDefault().post(success);
                }
            } else if (message.getAttachment() instanceof JoinNewHouseAttachment && message.getDirect() == MsgDirectionEnum.In) {

                Intent intent = new Intent();
                intent.putExtra("com.haofang.hftsoftapp.message_new_house_title", message.getFromNick() + "邀请您加入新房分销团队\n请确认是否加入？");
                intent.putExtra("com.haofang.hftsoftapp.message_new_house_id", ((JoinNewHouseAttachment) msgAttachment).getId());
                intent.setAction("com.haofang.hftsoftapp.message_new_house");
                // Sent with LocalBroadcastManager, so only receivers registered in this process
                // get the title and team id.
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
            }
        }
        // At most one float window per batch, for the last qualifying type-8 message.
        if (isShowPopus && localMessage != null) {
            FloatWindowManager.entrustNotification(localMessage);
        }
    }

    /**
     * Static and lazily set in createChannels; shared by clearNotifications and channel creation.
     */
    private static NotificationManager notificationManager;

    /**
     * 本地化创建通知栏
     *
     * @param title
     * @param icon
     * @param message
     * @param notificationID
     */
    public Notification createNotification(String title, Bitmap icon, IMMessage message, int notificationID) {
        // Builds the notification for one incoming message; notificationID is also the request
        // code of both PendingIntents, keeping the intents of different sessions apart.
        Intent intent = null;
        Map<String, Object> map = message.getRemoteExtension();
        // A remote extension route starting with "kdb:" is resolved through DynamicNavigationUtil
        // and takes precedence over the chat screen.
        if (null != map && null != map.get(NotificationClickUtils.ANDROID_ROUTER_URL) && map.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString().startsWith("kdb:") && App.getInstance() != null) {
            intent = DynamicNavigationUtil.getNavigationIntent(App.getInstance(), map.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString(), mCommonRepository);
        }
        // When no route applies or it yields no intent, the notification opens the message's
        // session instead.
        if (null == intent) {
            intent = getP2PIntention(App.getInstance(), message.getSessionId(), message.getSessionType(), null, 0, null, false);
        }

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so a tap
        // always uses the latest intent for that session.
        PendingIntent flangIntent = PendingIntent.getActivity(
                App.getInstance(), notificationID,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Swiping the notification away sends the cancel action to NotificationBroadcastReceiver.
        Intent onCancelIntent = new Intent(App.getInstance(),
                NotificationBroadcastReceiver.class);
        onCancelIntent.setAction(NotificationBroadcastReceiver.INTENT_NOTIFICATION_CANCLLED);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                App.getInstance(), notificationID,
                onCancelIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        MsgAttachment attachment = message.getAttachment();
        String content = message.getContent();
        // Messages without text (custom messages) take the text from the CONTENT field of the
        // attachment JSON's "data" object; when that is absent, content stays null or empty.
        if (TextUtils.isEmpty(content)) {
            JSONObject jsonObject = JSON.parseObject(attachment.toJson(false));
            if (jsonObject.get("data") != null) {
                JSONObject dataJson = JSON.parseObject(jsonObject.get("data").toString());
                if (dataJson != null) {
                    content = dataJson.get("CONTENT") != null ? dataJson.get("CONTENT").toString() : null;
                }
            }
        }


        // Ensures the channel used by the builder exists on Android 8.0 and later before the
        // notification is built.
        createChannels();
        // For team messages the text gets a sender prefix; the fallbacks are the user display name
        // of the session id, then the raw session id.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            // 群消息，内容前加上发送者名称
            String displayName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), message.getFromAccount());
            if (TextUtils.isEmpty(displayName)) {
                displayName = UserInfoHelper.getUserDisplayName(message.getSessionId());
                if (TextUtils.isEmpty(displayName)) {
                    displayName = message.getSessionId();
                }
            }
            content = displayName + "：" + content;
        }

        // The channel id is passed for every version; the compat builder handles versions without
        // channels.
        Notification notification = new NotificationCompat.Builder(App.getInstance(), ANDROID_CHANNEL_ID).
                setSmallIcon(R.drawable.ic_launcher).setContentTitle(title).setContentText(content)
                .setContentIntent(flangIntent).setLargeIcon(icon).setDeleteIntent(pendingIntent)
                .build();

        // Plain assignment replaces any flags the builder set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Sound and vibration are added at most once per second; for example notifications at 0,
        // 500 and 1200 ms after a sound get silent, silent, then sound, since only 1200 exceeds
        // 1000.
        if (System.currentTimeMillis() - previousTime > 1000) {
            previousTime = System.currentTimeMillis();
            // The sound depends on the user's new-message setting, while vibration is still set
            // whenever the throttle passes.
            if (prefManager.isReceiveNotifyForNewMessages()) {
                notification.sound = Uri.parse("android.resource://com.teltadex.kdb/raw/msg");// msg为声音资源文件名
            }
            notification.defaults = Notification.DEFAULT_VIBRATE;
        }
        return notification;
    }

    /**
     * Same intent as startChatting but returned instead of started; session types other than P2P
     * and Team return null.
     */
    public Intent getP2PIntention(Context context, String account, SessionTypeEnum sessionType,
                                  SessionCustomization customization, int unreadCount, IMMessage message, boolean isSearch) {
        if (sessionType == SessionTypeEnum.P2P) {
            Intent intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", customization);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (unreadCount != 0 && message != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", message);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", isSearch);
            }

            return intent;
        } else if (sessionType == SessionTypeEnum.Team) {
            Intent intent = new Intent(context, TeamMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", customization);

            if (unreadCount != 0 && message != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", message);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", isSearch);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            return intent;
        } else
            return null;
    }

    public static final String ANDROID_CHANNEL_NAME = "ANDROID_CHANNEL";
    /**
     * Created once per instance in createChannels and reused, so later calls skip creation.
     */
    private NotificationChannel androidChannel;
    /**
     * Channel id used both for the channel and for every notification built in createNotification.
     */
    public static final String ANDROID_CHANNEL_ID = "com.teltadex.kdb";


    /**
     * 在Android 8.0及以上创建通知渠道
     */
    public void createChannels() {
        // Channels exist only from Android 8.0; on older versions nothing is created and
        // notificationManager stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is configured and registered only on the first call.
            if (androidChannel == null) {
                // initialize the channel
                androidChannel = new NotificationChannel(
                        ANDROID_CHANNEL_ID,
                        ANDROID_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);

                // Sets whether notifications posted to this channel should display notification lights, on devices that support that feature.
                androidChannel.enableLights(true);
                androidChannel.enableVibration(true);
                androidChannel.setLightColor(Color.GREEN);
                androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                // The system notification service is fetched lazily here and kept in the static
                // field for later calls.
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                }
                notificationManager.createNotificationChannel(androidChannel);
            }
        }
    }

    /**
     * 获取进入私人会话的未读消息
     *
     * @param fromAccount
     */
    public Integer unReadUUMsgCount(String fromAccount) {

        // With an empty account the counts of all P2P recent contacts whose sender contains "uu_"
        // are added up; with an account, the first matching contact's count is returned directly.
        Integer unreadCount = 0;
        // Blocking SDK query on the calling thread; a null list gives 0.
        List<RecentContact> recentContactList = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recentContactList == null) {
            return 0;
        }
        for (int i = 0; i < recentContactList.size(); i++) {
            RecentContact recentContact = recentContactList.get(i);
            // 私人、公共帐号消息
            if (recentContact.getSessionType() == SessionTypeEnum.P2P && recentContact.getFromAccount().contains("uu_")) {
                if (TextUtils.isEmpty(fromAccount)) {
                    unreadCount += recentContact.getUnreadCount();
                } else if (fromAccount.equals(recentContact.getFromAccount())) {
                    // The first match ends the loop, so later contacts are not examined.
                    return recentContact.getUnreadCount();
                }
                if (recentContact.getMsgType() == MsgTypeEnum.tip) {
                    unreadCount--;
                }
            }
        }
        return unreadCount;
    }

    /**
     * 云信获取第一未读消息
     *
     * @param fromAccount
     */
    public Map<String, Object> getUnRead(String fromAccount) {
        // Returns null only when the SDK gives no contact list; otherwise a map that is empty
        // unless the matching P2P contact has text and at least one unread message.
        Map<String, Object> map = new HashMap<>();
        List<RecentContact> recentContactList = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recentContactList == null) {
            return null;
        }
        for (int i = 0; i < recentContactList.size(); i++) {
            RecentContact recentContact = recentContactList.get(i);
            // 私人、公共帐号消息
            if (recentContact.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(fromAccount)
                    && fromAccount.equals(recentContact.getFromAccount())) {

                int unreadCount = recentContact.getUnreadCount();
                String content = recentContact.getContent();
                long time = recentContact.getTime();
                // Both conditions must hold; a contact with unread messages but empty content
                // yields an empty map.
                if (!TextUtils.isEmpty(content) && unreadCount > 0) {
                    map.put("unRead_content", content);
                    map.put("unRead_count", unreadCount);
                    map.put("unRead_time", time);
                }
                // The loop stops at the first contact from the given account, whether or not
                // anything was stored.
                break;
            }
        }
        return map;
    }

    /**
     * 发送发发消息广播
     */
    private void sendFaFaMessageBroadcast(JSONObject fafaData, String action) {
        // The payload goes out as a JSON string under "param_fafa_data", so receivers must parse
        // it again.
        Intent intent = new Intent();
        intent.putExtra("param_fafa_data", fafaData.toJSONString());
        intent.setAction(action);
        // Restricting to this app's package keeps the broadcast from reaching other apps.
        intent.setPackage(App.getInstance().getPackageName());
        App.getInstance().sendBroadcast(intent);
    }

    public static void startTeamSession(Context context, String teamId, Class<? extends Activity> activityClass, IMMessage message) {

    }
}
