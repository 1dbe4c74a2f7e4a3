// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: an incoming call. None
// arrives here: calls do not connect.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.Serializable;

public interface AVChatData extends Serializable {
    long getChatId();

    String getAccount();

    AVChatType getChatType();

    String getExtra();
}
