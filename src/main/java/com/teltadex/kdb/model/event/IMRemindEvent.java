/*
 * Records a reminder flag for one session, identified by both its id and its session type, all set
 * by the constructor into public fields.
 */
package com.teltadex.kdb.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话消息免打扰记录事件
 */

public class IMRemindEvent {
    public boolean remind;
    public String sessionId;
    public SessionTypeEnum sessionTypeEnum;
    public IMRemindEvent(boolean remind,String sessionId,SessionTypeEnum sessionTypeEnum) {
        this.remind = remind;
        this.sessionId = sessionId;
        this.sessionTypeEnum = sessionTypeEnum;
    }
}
