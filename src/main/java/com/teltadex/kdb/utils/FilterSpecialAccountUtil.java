package com.teltadex.kdb.utils;

import android.text.TextUtils;

/**
 * The app's fixed IM accounts ("sys_..."), which are not ordinary people to chat with.
 */
public class FilterSpecialAccountUtil {

    private static final String SYS_PREFIX = "sys_";
    /**
     * Broadcast-only accounts: nobody answers there, so no notification hint is shown.
     */
    private static final String[] NO_TIPS_ACCOUNTS = {"sys_notice", "sys_pushlog", "sys_xiaomishu"};

    private FilterSpecialAccountUtil() {
    }

    public static boolean isSpecialAccount(String sessionId) {
        return !TextUtils.isEmpty(sessionId) && sessionId.startsWith(SYS_PREFIX);
    }

    /**
     * Location (and evaluation) actions are offered only in chats with ordinary accounts.
     */
    public static boolean hasLocationAction(String sessionId) {
        return !isSpecialAccount(sessionId);
    }

    /**
     * The "turn notifications on" hint is shown in every chat except the broadcast accounts.
     */
    public static boolean needShowNotificationTips(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        for (String account : NO_TIPS_ACCOUNTS) {
            if (account.equals(sessionId)) {
                return false;
            }
        }
        return true;
    }
}
