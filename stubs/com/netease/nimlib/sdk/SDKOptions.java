// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: SDK options given to
// NIMClient.init; the stand-in keeps them and uses only the status bar config.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
