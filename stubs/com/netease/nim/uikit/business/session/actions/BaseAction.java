// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: an action of the chat
// input panel (icon, title, click). The panel sets its container and index; makeRequestCode
// puts the index into a request code so that the panel can route the activity result back.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public Activity getActivity() {
        return container == null ? null : container.activity;
    }

    public String getAccount() {
        return container == null ? null : container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container == null ? null : container.sessionType;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public abstract void onClick();

    /**
     * The result of an activity this action started; requestCode is the action's own code (the
     * low 8 bits of what makeRequestCode gave).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sends through the chat screen's proxy.
     */
    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    /**
     * ((index + 1) << 8) + requestCode; requestCode must fit in 8 bits.
     */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
