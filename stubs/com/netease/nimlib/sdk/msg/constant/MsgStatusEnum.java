// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the state of a message
// (sending, success, fail for sent ones; unread, read for received ones).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft,
    sending,
    success,
    fail,
    read,
    unread
}
