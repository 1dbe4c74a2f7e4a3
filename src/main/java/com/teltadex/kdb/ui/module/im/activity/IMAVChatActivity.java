/*
 * Builds the call screen in code and then runs it on a main-thread Handler timeline. The two
 * static starters pack the account, call type and source into the intent. onCreate reads them,
 * marks AVChatProfile as chatting, and either waits for an accept tap or dials at once. After
 * CONNECT_WAIT_MS, onConnectFailed checks AVChatManager; with no call in progress it shows the
 * failure and schedules hangUp after CLOSE_DELAY_MS. The finished flag and the removal of all
 * Handler callbacks keep hangUp, back press and onDestroy from acting twice or firing late.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.ui.module.im.session.AVChatProfile;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Audio/video call screen of a P2P chat (the chat's phone action, the call record message, and
 * calls reported by the IM service). The IM service here has no call server: no call is ever
 * connected (AVChatManager reports none in progress), so the screen dials, tells that the call
 * could not be connected and closes by itself. Hanging up closes it at once.
 */
public class IMAVChatActivity extends AppCompatActivity {

    /**
     * Intent extra keys written by the two starters. onCreate reads back the account, call type
     * and source.
     */
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";

    /** Incoming call reported by the IM service. */
    public static final int FROM_BROADCASTRECEIVER = 0;
    /** Call started by this user. */
    public static final int FROM_INTERNAL = 1;

    /**
     * Delay from dialling, or from tapping accept, to the connection check.
     */
    private static final long CONNECT_WAIT_MS = 1500;
    /**
     * Delay from the failure message to closing the screen. An outgoing call therefore closes
     * about 3.5 s after the screen opens.
     */
    private static final long CLOSE_DELAY_MS = 2000;

    /**
     * Bound to the main looper so the delayed steps can touch views. It is cleared in hangUp and
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallViews views;
    private String account;
    /**
     * Set only by hangUp. Any later hangUp or onConnectFailed call returns at once.
     */
    private boolean finished;

    /**
     * Starts a call with the account.
     *
     * @param callType 1 audio, 2 video (AVChatType values)
     * @param source   FROM_INTERNAL for a call this user starts
     */
    public static void navigateToAvchat(Context context, String account, int callType, int source) {
        // A null context or an empty account starts nothing, so this starter never sends onCreate
        // an empty account.
        if (context == null || TextUtils.isEmpty(account)) {
            return;
        }
        Intent intent = new Intent(context, IMAVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows an incoming call.
     */
    public static void incomingCall(Context context, AVChatData data, int source) {
        Intent intent = new Intent(context, IMAVChatActivity.class);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.putExtra(KEY_ACCOUNT, data.getAccount());
        // A missing chat type is sent as audio.
        intent.putExtra(KEY_CALL_TYPE, data.getChatType() == null ? AVChatType.AUDIO.getValue() : data.getChatType().getValue());
        intent.putExtra(KEY_SOURCE, source);
        // The flag is added unconditionally, so the screen can start from whatever context reports
        // the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(KEY_ACCOUNT);
        // Missing extras default to an audio call started by this user.
        int callType = getIntent().getIntExtra(KEY_CALL_TYPE, AVChatType.AUDIO.getValue());
        int source = getIntent().getIntExtra(KEY_SOURCE, FROM_INTERNAL);
        // With no account there is no peer to show, so the screen closes before touching
        // AVChatProfile or building any views.
        if (TextUtils.isEmpty(account)) {
            finish();
            return;
        }
        // Set before the views are built. onDestroy clears it again.
        AVChatProfile.getInstance().setAVChatting(true);
        // Video is chosen only when the type equals AVChatType.VIDEO; any other value shows as a
        // voice call.
        views = CallViews.create(this, account, callType == AVChatType.VIDEO.getValue());
        setContentView(views.root);
        views.hangUp.setOnClickListener(v -> hangUp());
        // Incoming calls wait for the accept tap before the connection check is scheduled.
        // Outgoing calls schedule it at once.
        if (source == FROM_BROADCASTRECEIVER) {
            views.status.setText("邀请你进行通话");
            views.accept.setVisibility(View.VISIBLE);
            views.accept.setOnClickListener(v -> {
                // Hiding the button stops a second tap from scheduling another check.
                views.accept.setVisibility(View.GONE);
                views.status.setText("正在连接…");
                handler.postDelayed(this::onConnectFailed, CONNECT_WAIT_MS);
            });
        } else {
            views.status.setText("正在呼叫，请稍候…");
            handler.postDelayed(this::onConnectFailed, CONNECT_WAIT_MS);
        }
    }

    /**
     * No call is in progress after dialling: the call could not be connected.
     */
    private void onConnectFailed() {
        if (finished) {
            return;
        }
        // A non-zero chat id means a call is in progress. The status shows this and no close is
        // scheduled, so the screen stays until hang-up.
        if (AVChatManager.getInstance().getCurrentChatId() != 0) {
            views.status.setText("通话中");
            return;
        }
        views.status.setText("通话无法接通，请稍后再试");
        views.accept.setVisibility(View.GONE);
        // Leaves the message on screen for CLOSE_DELAY_MS before closing.
        handler.postDelayed(this::hangUp, CLOSE_DELAY_MS);
    }

    private void hangUp() {
        if (finished) {
            return;
        }
        // Set before finish, so callbacks or taps that arrive in the meantime are ignored.
        // Removing all callbacks also drops a pending check or close.
        finished = true;
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through hangUp, so the pending timers are cancelled just as they are for a
        // hang-up tap.
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // Removes pending steps so none run on a destroyed screen, then clears the chatting flag
        // set in onCreate.
        handler.removeCallbacksAndMessages(null);
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }

    /**
     * The views of a call screen: the peer's avatar and name, the call state and the buttons.
     * Shared with IMVrKFAVChatActivity.
     */
    static final class CallViews {
        LinearLayout root;
        TextView status;
        Button accept;
        Button hangUp;

        /**
         * Lays out the avatar, name, call type and status from top to bottom. A weighted spacer
         * then pushes the button row to the bottom.
         */
        static CallViews create(Activity activity, String account, boolean video) {
            CallViews views = new CallViews();
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setBackgroundColor(Color.parseColor("#2B2B2B"));
            int padding = dp(activity, 24);
            root.setPadding(padding, dp(activity, 96), padding, padding);

            HeadImageView avatar = new HeadImageView(activity);
            avatar.loadBuddyAvatar(account);
            root.addView(avatar, new LinearLayout.LayoutParams(dp(activity, 88), dp(activity, 88)));

            TextView name = new TextView(activity);
            String displayName = UserInfoHelper.getUserDisplayName(account);
            // Falls back to the raw account when no display name is known.
            name.setText(TextUtils.isEmpty(displayName) ? account : displayName);
            name.setTextColor(Color.WHITE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            name.setPadding(0, dp(activity, 16), 0, 0);
            root.addView(name, wrap());

            TextView type = new TextView(activity);
            type.setText(video ? "视频通话" : "语音通话");
            type.setTextColor(Color.parseColor("#BBBBBB"));
            root.addView(type, wrap());

            views.status = new TextView(activity);
            views.status.setTextColor(Color.WHITE);
            views.status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            views.status.setPadding(0, dp(activity, 32), 0, 0);
            root.addView(views.status, wrap());

            View space = new View(activity);
            // Height 0 with weight 1 makes this view take all the leftover height, so the buttons
            // sit at the bottom.
            root.addView(space, new LinearLayout.LayoutParams(1, 0, 1));

            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.CENTER);
            views.accept = new Button(activity);
            views.accept.setText("接听");
            // Hidden by default. onCreate shows it only for incoming calls.
            views.accept.setVisibility(View.GONE);
            buttons.addView(views.accept, wrap());
            views.hangUp = new Button(activity);
            views.hangUp.setText("挂断");
            views.hangUp.setTextColor(Color.WHITE);
            views.hangUp.setBackgroundColor(Color.parseColor("#E94B3C"));
            LinearLayout.LayoutParams hangUpParams = wrap();
            hangUpParams.leftMargin = dp(activity, 24);
            buttons.addView(views.hangUp, hangUpParams);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            views.root = root;
            return views;
        }

        private static LinearLayout.LayoutParams wrap() {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private static int dp(Context context, float value) {
            // Converts dp to pixels by screen density and truncates the result. For example, 88 dp
            // at density 1.5 gives 132 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
