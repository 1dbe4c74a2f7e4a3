/*
 * Turns a click on an instant-messaging notification into navigation. preDealWithRemotePushMessage
 * inspects the launch intent and stores one of three kinds of pending data. The public
 * dealWithRemotePushMessage(Activity), called later, routes on whichever is set, checking the SDK
 * message first, then the string map, then the intent. Each route opens the screen named by an
 * android_router_url entry in the remote extension when DynamicNavigationUtil can resolve it, and
 * otherwise opens a one-to-one or team chat through SessionHelper. The static
 * wrapRemotePushMessage works on the sending side, writing session id, type and extension into a
 * message's push payload under the same keys the intent and map handlers read.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.App;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope lets one instance hold the pending push state between the pre-processing step
 * and the later routing step, so both calls must go to the same injected instance.
 */
@Singleton
public class NotificationClickUtils {
    /**
     * These keys are shared by the writer (wrapRemotePushMessage) and the readers (the intent and
     * map handlers), so changing one string stops pushes sent with the old key from routing.
     */
    public static final String ANDROID_ROUTER_URL = "android_router_url";
    public static final String SESSION_ID = "sessionID";
    public static final String SESSION_TYPE = "sessionType";
    public static final String REMOTE_EXTENSION = "RemoteExtension";
    public static final String CLICK_ACTION_TYPE = "click_action_type";
    public static final String CLICK_ACTION_URL = "click_action_url";

    @Inject
    SessionHelper mSessionHelper;
    /**
     * Pending click data: one dealWithRemotePushMessage call consumes at most one of these three,
     * in the order message, map, intent, and each handler clears only its own field.
     */
    private IMMessage mRemotePushMessage;
    private Intent mRemotePushIntent;
    private Map<String, String> mRemotePushMap;
    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    Gson mGson;

    @Inject
    public NotificationClickUtils() {
    }

    public void setRemotePushMessage(IMMessage remotePushMessage) {
        this.mRemotePushMessage = remotePushMessage;
    }

    public void setRemotePushIntent(Intent mRemotePushIntent) {
        this.mRemotePushIntent = mRemotePushIntent;
    }

    public void setRemotePushMap(Map<String, String> mRemotePushMap) {
        this.mRemotePushMap = mRemotePushMap;
    }

    /**
     * The NIM notification extra wins. Otherwise an FCM intent is kept with an isFCM marker, and
     * otherwise the intent is kept only if it carries both sessionID and sessionType. A null
     * intent, or one matching none of these, leaves the stored state unchanged.
     */
    public void preDealWithRemotePushMessage(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList messages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (Lists.notEmpty(messages)) {
            //通知栏点击携带的云信消息，取最后一条
            IMMessage message = (IMMessage) messages.get(messages.size() - 1);
            setRemotePushMessage(message);
        } else if (PrefUtils.hasShowPrivacyAgreement(App.getInstance()) && NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
            //FCM推送，标记后在处理时解析payload
            intent.putExtra("isFCM", "1");
            setRemotePushIntent(intent);
        } else {
            //通过sessionID和sessionType参数接收
            String sessionId = intent.getStringExtra(SESSION_ID);
            String sessionType = intent.getStringExtra(SESSION_TYPE);
            if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
                setRemotePushIntent(intent);
            }
        }
    }

    /**
     * Does nothing when no state is pending. Only one branch runs per call, so if both a message
     * and an intent were stored, the intent stays pending until the next call.
     */
    public void dealWithRemotePushMessage(Activity activity) {
        if (mRemotePushMessage != null) {
            dealWithRemotePushMessage(activity, mRemotePushMessage);
        } else if (mRemotePushMap != null) {
            dealWithRemotePushMessage(activity, mRemotePushMap);
        } else if (mRemotePushIntent != null) {
            dealWithRemotePushMessage(activity, mRemotePushIntent);
        }
    }

    /**
     * P2P chats open with the sender account and team chats with the session id. The literal type
     * strings "0" and "1" passed to startChat select P2P and team.
     */
    private void dealWithRemotePushMessage(Activity activity, IMMessage message) {
        //埋点
        buriedEntrustNotificationClick(mBuriedPointRepository, message);
        switch (message.getSessionType()) {
            case P2P:
                String sessionId = message.getFromAccount();
                Map map = message.getRemoteExtension();
                // A router URL in the remote extension takes priority over the chat; if
                // DynamicNavigationUtil returns null for it, the P2P chat with the sender opens
                // instead.
                if (map != null && null != map.get(ANDROID_ROUTER_URL)) {
                    Bundle bundle = new Bundle();
                    Intent intent = DynamicNavigationUtil.getNavigationIntent(activity, map.get(ANDROID_ROUTER_URL).toString(), mCommonRepository);
                    if (intent != null) {
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        startChat(activity, "0", sessionId);
                    }
                } else {
                    startChat(activity, "0", sessionId);
                }
                break;
            case Team:
                startChat(activity, "1", message.getSessionId());
                break;
            // Other session types open nothing, yet the pending message is still cleared below.
            default:
                break;
        }
        // Cleared unconditionally so a later call does not route the same click again.
        mRemotePushMessage = null;
    }

    /**
     * Public and static so other code can record the same click event; inside this class it runs
     * for every SDK-message click before routing, and not on the intent or map paths.
     */
    public static void buriedEntrustNotificationClick(BuriedPointRepository buriedPointRepository, IMMessage message) {
        EntrustTopViewOrderUtils.buriedEntrustNotificationClick(buriedPointRepository, message);
    }

    /**
     * sessionType is passed to startChat unchanged, so only the strings "0" or "1" can open a chat
     * from this path.
     */
    private void dealWithRemotePushMessage(Activity activity, Intent intent) {
        String sessionId = intent.getStringExtra(SESSION_ID);
        String sessionType = intent.getStringExtra(SESSION_TYPE);
        String extension = intent.getStringExtra(REMOTE_EXTENSION);
        // For FCM intents the extension extra is ignored and replaced by the payload that
        // MixPushService parses from the intent.
        if ("1".equals(intent.getStringExtra("isFCM"))) {
            extension = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
        }
        // Without both ids nothing happens and mRemotePushIntent is not cleared, so the intent
        // stays pending.
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
            try {
                // A null extension makes Gson return null, which falls to the chat branch.
                // Malformed JSON throws, is printed by the catch and opens nothing, and the field
                // is still cleared after the try.
                Map map = mGson.fromJson(extension, Map.class);
                if (map != null && null != map.get(ANDROID_ROUTER_URL)) {
                    Bundle bundle = new Bundle();
                    Intent navigationIntent = DynamicNavigationUtil.getNavigationIntent(activity, map.get(ANDROID_ROUTER_URL).toString(), mCommonRepository);
                    if (navigationIntent != null) {
                        navigationIntent.putExtras(bundle);
                        activity.startActivity(navigationIntent);
                    } else {
                        startChat(activity, sessionType, sessionId);
                    }
                } else {
                    startChat(activity, sessionType, sessionId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRemotePushIntent = null;
        }
    }

    /**
     * Same routing as the intent handler, but it reads the three keys from a string map and has no
     * FCM step; clearing likewise happens only when both ids are present.
     */
    private void dealWithRemotePushMessage(Activity activity, Map<String, String> intent) {
        String sessionId = intent.get(SESSION_ID);
        String sessionType = intent.get(SESSION_TYPE);
        String extension = intent.get(REMOTE_EXTENSION);
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
            try {
                Map map = mGson.fromJson(extension, Map.class);
                if (map != null && null != map.get(ANDROID_ROUTER_URL)) {
                    Bundle bundle = new Bundle();
                    Intent navigationIntent = DynamicNavigationUtil.getNavigationIntent(activity, map.get(ANDROID_ROUTER_URL).toString(), mCommonRepository);
                    if (navigationIntent != null) {
                        navigationIntent.putExtras(bundle);
                        activity.startActivity(navigationIntent);
                    } else {
                        startChat(activity, sessionType, sessionId);
                    }
                } else {
                    startChat(activity, sessionType, sessionId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRemotePushMap = null;
        }
    }


    /**
     * "0" opens a P2P chat and "1" a team chat; any other value, including null, does nothing.
     */
    private void startChat(Activity activity, String sessionType, String sessionId) {
        if ("0".equals(sessionType)) {
            mSessionHelper.startP2PSession(activity, sessionId);
        } else if ("1".equals(sessionType)) {
            mSessionHelper.startTeamSession(activity, sessionId);
        }
    }

    /**
     * Fills a message's push payload before sending so that a tapped notification can be routed.
     * It returns the same message object after changing it, and keeps existing payload entries
     * apart from the keys it overwrites. Example: a P2P message from account a1 with remote
     * extension {android_router_url: u} gets sessionID a1, the session type value as a string, and
     * RemoteExtension '{"android_router_url":"u"}' at the top level, with the same three values
     * inside oppoField and the Huawei intent.
     */
    public static IMMessage wrapRemotePushMessage(IMMessage message) {
        SessionTypeEnum sessionType = message.getSessionType();
        // Team pushes carry the team session id; any other type carries the sender account, so the
        // receiver opens a chat with the sender.
        String pushSessionId = sessionType == SessionTypeEnum.Team ? message.getSessionId() : message.getFromAccount();
        Map<String, Object> payload = message.getPushPayload();
        if (payload == null) {
            payload = new HashMap<>();
        }
        String remoteExtension = null;
        // The extension is stored as a fastjson string, which the click handlers parse back with
        // Gson; when there is no extension the key is left out of all three forms.
        if (message.getRemoteExtension() != null) {
            remoteExtension = JSON.toJSONString(message.getRemoteExtension());
        }

        // OPPO推送跳DataUri所需打开的Activity类型和路由地址
        Map<String, Object> oppoParams = new HashMap<>();
        // The OPPO entry carries the click action type and URL, plus action_parameters as a JSON
        // string holding the same session id, type and optional extension.
        oppoParams.put(CLICK_ACTION_TYPE, 5);
        oppoParams.put(CLICK_ACTION_URL, "hft://msg");
        JSONObject oppoActionParams = new JSONObject();
        oppoActionParams.put(SESSION_ID, pushSessionId);
        oppoActionParams.put(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(remoteExtension)) {
            oppoActionParams.put(REMOTE_EXTENSION, remoteExtension);
        }
        oppoParams.put("action_parameters", oppoActionParams.toString());
        payload.put("oppoField", oppoParams);

        // 华为推送跳转Intent Uri所需打开的Activity路由地址
        Intent hwIntent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse("hft://msg");
        hwIntent.setData(uri);
        hwIntent.putExtra(SESSION_ID, pushSessionId);
        hwIntent.putExtra(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(remoteExtension)) {
            hwIntent.putExtra(REMOTE_EXTENSION, remoteExtension);
        }
        hwIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String intentUri = hwIntent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject hwIntentParams = new JSONObject();
        JSONObject hwActionParams = new JSONObject();
        hwIntentParams.put("type", 1);
        hwIntentParams.put("intent", intentUri);
        hwActionParams.put("click_action", hwIntentParams);
        payload.put("hwField", hwActionParams);

        // 其他推送所需的payload字段
        payload.put(SESSION_ID, pushSessionId);
        // Together with the sessionID put above, these flat top-level keys are the ones the map
        // handler reads back.
        payload.put(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(remoteExtension)) {
            payload.put(REMOTE_EXTENSION, remoteExtension);
        }
        message.setPushPayload(payload);

        return message;
    }
}
