package com.teltadex.kdb.ui.module.im.session;

import com.netease.nim.uikit.api.NimUIKit;

import javax.inject.Inject;

/**
 * Clears the IM state kept in memory when the user logs out or the main screen goes away: the
 * cached IM account, the kit's account, and the shown chat notifications.
 */
public class LogoutHelper {

    @Inject
    public LogoutHelper() {
    }

    public void logout() {
        IMCache.clear();
        NimUIKit.setAccount(null);
        NimUIKit.hasChattingAccount = false;
        AVChatProfile.getInstance().setAVChatting(false);
        SessionHelper.clearNotifications();
    }
}
