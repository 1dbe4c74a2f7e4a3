// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: notice that a message
// was revoked.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface RevokeMsgNotification extends Serializable {
    IMMessage getMessage();

    String getRevokeAccount();
}
