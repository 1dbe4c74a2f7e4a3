package com.teltadex.kdb.ui.module.im.session;

import android.content.Context;

/**
 * Process-wide IM state: the account logged in to the IM service (set when the IM login succeeds)
 * and the application context.
 */
public class IMCache {

    private static Context context;
    private static String account;

    private IMCache() {
    }

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        IMCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        IMCache.context = context == null ? null : context.getApplicationContext();
    }
}
