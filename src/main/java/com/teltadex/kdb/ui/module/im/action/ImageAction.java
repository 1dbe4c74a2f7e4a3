/*
 * Input-panel action that lets the user pick an image through PickImageAction and sends the chosen
 * file as an image message. The file name becomes the display name, and the session kind decides
 * which builder is used.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

/**
 * 图片
 * <p/>
 */

public class ImageAction extends PickImageAction {

    @Inject
    public ImageAction() {
        super(R.drawable.icon_im_photo_action, R.string.input_panel_photo, true, 1);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message = null;
        // A chat room takes the chat-room builder with no session type. A null container or any
        // other session kind uses MessageBuilder with getSessionType().
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }
}
