/*
 * Input-panel action that sends a camera photo as an image message. PickImageAction does the
 * capture and then calls onPicked with the resulting file. onPicked builds the message that fits
 * the session kind and sends it, using the file name as the display name.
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
 * 拍照
 * <p/>
 */

public class CameraAction extends PickImageAction {

    @Inject
    public CameraAction() {
        super(R.drawable.icon_im_camera_action, R.string.input_panel_camera, true, 2);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message = null;
        // A chat-room message needs the chat-room builder, which takes no session type. A null
        // container falls through to the ordinary builder with getSessionType().
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }

        sendMessage(message);
    }
}
