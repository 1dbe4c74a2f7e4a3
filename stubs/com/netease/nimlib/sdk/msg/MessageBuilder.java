// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: builds outgoing
// messages (text, image, tip, robot, custom) and query anchors.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

public class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        NimStore.Message message = NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        NimStore.Message message = NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.image);
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        message.setAttachment(attachment);
        message.setContent("[图片]");
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        NimStore.Message message = NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    /**
     * A message to the robot: content is what the session shows, text what the robot gets.
     */
    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount,
                                               String content, String type, String text, String target, String params) {
        // The type, target and params arguments are ignored in this stub, so the robot attachment
        // carries only the robot account and text; the real SDK includes them in the request it
        // sends to the robot.
        NimStore.Message message = NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.robot);
        message.setContent(content);
        message.setAttachment(new RobotAttachment(robotAccount, false, text));
        return message;
    }

    /**
     * An anchor for history queries: a message of the session at the given time, never stored.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        NimStore.Message message = NimStore.Message.outgoing(sessionId, sessionType, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }
}
