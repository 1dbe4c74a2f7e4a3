/*
 * Runs a dial screen that does not connect a call itself. onCreate reads the peer account and call
 * type from the intent, marks the app as in a call, builds the call views and schedules a check
 * after CONNECT_WAIT_MS. If the SDK then reports no current chat, the check shows the failure,
 * hides the accept button, stores a local tip in the peer's chat and closes the screen after
 * CLOSE_DELAY_MS. hangUp, back and onDestroy all clear the pending main-thread callbacks, so a
 * delayed step cannot run on a closed screen.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.im.session.AVChatProfile;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

/**
 * Video call with a client who is viewing a house in VR (VR customer service). Like
 * IMAVChatActivity the call is dialled but never connects here; the failed call is noted as a tip
 * in the chat with the client, and the screen closes by itself.
 */
public class IMVrKFAVChatActivity extends FrameActivity {

    public static final String KEY_ACCOUNT = IMAVChatActivity.KEY_ACCOUNT;
    public static final String KEY_CALL_TYPE = IMAVChatActivity.KEY_CALL_TYPE;

    /**
     * How long the dialled call gets before the screen checks whether a chat exists.
     */
    private static final long CONNECT_WAIT_MS = 1500;
    /**
     * How long the failure text stays on screen before hangUp closes it.
     */
    private static final long CLOSE_DELAY_MS = 2000;

    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    IMSendMessageUtil mSendMessageUtil;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMAVChatActivity.CallViews views;
    private String account;
    private boolean video;
    /**
     * Set once, by hangUp. It stops a second finish and makes a delayed check that still runs
     * afterwards return at once.
     */
    private boolean finished;

    public static Intent navigateToVrKFAvchat(Context context, String account, int callType) {
        Intent intent = new Intent(context, IMVrKFAVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(KEY_ACCOUNT);
        // The default equals VIDEO, so a missing call type counts as video. Any other value, such
        // as the audio type, gives false.
        video = getIntent().getIntExtra(KEY_CALL_TYPE, AVChatType.VIDEO.getValue()) == AVChatType.VIDEO.getValue();
        // Without an account the screen closes before the chatting flag is set or any view is
        // built. onDestroy still runs and clears the flag.
        if (TextUtils.isEmpty(account)) {
            finish();
            return;
        }
        AVChatProfile.getInstance().setAVChatting(true);
        views = IMAVChatActivity.CallViews.create(this, account, video);
        setContentView(views.root);
        views.hangUp.setOnClickListener(v -> hangUp());
        views.status.setText("正在呼叫，请稍候…");
        // The connect check runs once, on the main looper, CONNECT_WAIT_MS after creation.
        handler.postDelayed(this::onConnectFailed, CONNECT_WAIT_MS);
    }

    private void onConnectFailed() {
        if (finished) {
            return;
        }
        // A nonzero chat id means a call is under way. The status then shows in-call and no close
        // is scheduled, so the screen stays open until hang up or back.
        if (AVChatManager.getInstance().getCurrentChatId() != 0) {
            views.status.setText("通话中");
            return;
        }
        views.status.setText("通话无法接通，请稍后再试");
        views.accept.setVisibility(View.GONE);
        // The tip is saved before the close is scheduled, so it is stored even if the user leaves
        // during the delay.
        saveCallTip();
        handler.postDelayed(this::hangUp, CLOSE_DELAY_MS);
    }

    /**
     * Notes the failed call in the chat with the client (local tip, no unread count).
     */
    private void saveCallTip() {
        // If injection left this null, no tip is stored, but the caller still schedules the close.
        if (mSendMessageUtil == null) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        tip.setContent(video ? "视频通话未接通" : "语音通话未接通");
        // Marking the tip as succeeded lets it show as a settled entry instead of a pending send.
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        mSendMessageUtil.saveMessageToLocal(tip, true, null);
    }

    private void hangUp() {
        if (finished) {
            return;
        }
        finished = true;
        // Passing null removes every pending callback and message, so neither the connect check
        // nor the delayed close runs after this.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through hangUp so that the pending steps are cleared before the screen
        // finishes.
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // The screen can be destroyed without hangUp, for example after an empty account, so the
        // callbacks are cleared here too. The flag reset pairs with the set in onCreate.
        handler.removeCallbacksAndMessages(null);
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }
}
