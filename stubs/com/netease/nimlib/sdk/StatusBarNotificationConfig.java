// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: notification settings
// for incoming messages; the stand-in keeps them and posts no notification itself.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
}
