// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the app's parser of its
// custom attachments (MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
