// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a message attachment.
// toJson(false) is what the store keeps; custom ones are parsed back by the registered parser.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
