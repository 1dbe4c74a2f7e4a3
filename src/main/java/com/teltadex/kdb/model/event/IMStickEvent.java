/*
 * Pairs a stick flag with a session id; the constructor parameter isStick fills stick.
 */
package com.teltadex.kdb.model.event;

/***
 * 会話置頂事件
 */

public class IMStickEvent {
    public boolean stick;
    public String sessionId;
    public IMStickEvent(boolean isStick,String sessionId) {
        this.stick = isStick;
        this.sessionId = sessionId;
    }
}
