// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the kit's saved
// notification settings (kept for the process; the SDK store holds the current one).
package com.netease.nim.uikit.impl.preference;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UserPreferences {

    private UserPreferences() {
    }

    /**
     * The saved config, a default one before any was saved.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig config = NimStore.get().getStatusBarNotificationConfig();
        return config != null ? config : new StatusBarNotificationConfig();
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        NimStore.get().setStatusBarNotificationConfig(config);
    }
}
