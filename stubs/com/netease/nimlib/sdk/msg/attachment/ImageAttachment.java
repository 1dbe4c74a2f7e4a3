// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the attachment of an
// image message (MessageBuilder.createImageMessage).
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
}
