// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the attachment of a team
// notification message.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
