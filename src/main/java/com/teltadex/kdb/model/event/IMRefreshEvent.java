/*
 * Names a session by an id fixed at construction, plus a constraint flag that stays false until
 * setConstraint is called.
 */
package com.teltadex.kdb.model.event;

public class IMRefreshEvent {
    public final String mSessionId;

    public IMRefreshEvent(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    private boolean constraint;

    /**
     * 限制当前会话不自动添加消息
     */
    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
