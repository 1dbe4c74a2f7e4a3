// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the SDK entry point.
// getService hands out the in-memory services of NimStore (no IM server is contacted).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    private static Context context;

    private NIMClient() {
    }

    /**
     * Keeps the context and the options' notification config. A LoginInfo given here logs that
     * account in at once, as the SDK's auto-login does.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        if (options != null && options.statusBarNotificationConfig != null) {
            NimStore.get().setStatusBarNotificationConfig(options.statusBarNotificationConfig);
        }
        if (info != null) {
            NimStore.get().login(info);
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns the in-memory implementation of the given service interface.
     */
    public static <T> T getService(Class<T> clazz) {
        return NimStore.get().getService(clazz);
    }

    public static StatusCode getStatus() {
        return NimStore.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimStore.get().setNotificationEnabled(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimStore.get().setStatusBarNotificationConfig(config);
    }
}
