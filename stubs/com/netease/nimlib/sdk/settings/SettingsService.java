// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: multi-device push
// setting, kept in memory.
package com.netease.nimlib.sdk.settings;

import com.netease.nimlib.sdk.InvocationFuture;

public interface SettingsService {
    InvocationFuture<Void> updateMultiportPushConfig(boolean enable);
}
