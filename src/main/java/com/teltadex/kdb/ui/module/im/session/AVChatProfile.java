package com.teltadex.kdb.ui.module.im.session;

import android.content.Context;

import com.teltadex.kdb.App;
import com.teltadex.kdb.ui.module.im.activity.IMAVChatActivity;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Whether an audio/video call screen is in use, so that a second incoming call is not shown over
 * it, and the launch of the call screen for an incoming call.
 */
public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private volatile boolean isAVChatting = false;

    private AVChatProfile() {
    }

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /**
     * Opens the call screen for an incoming call.
     *
     * @param source IMAVChatActivity.FROM_BROADCASTRECEIVER for a call reported by the IM service
     */
    public void launchActivity(AVChatData data, int source) {
        Context context = App.getInstance();
        if (context == null || data == null) {
            isAVChatting = false;
            return;
        }
        IMAVChatActivity.incomingCall(context, data, source);
    }
}
