// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: how a call ended, as
// recorded in a call message.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success,
    Missed,
    Rejected,
    Canceled
}
