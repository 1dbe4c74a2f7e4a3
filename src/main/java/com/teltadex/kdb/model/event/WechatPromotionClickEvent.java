/*
 * Wraps one IM message, set at construction and replaceable through the setter; it is the only
 * data this event carries.
 */
package com.teltadex.kdb.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

//点击功能条的小视频推广
public class WechatPromotionClickEvent {
    private IMMessage message;
    public WechatPromotionClickEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
