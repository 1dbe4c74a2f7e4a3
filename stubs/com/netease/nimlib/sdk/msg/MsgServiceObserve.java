// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: registration of the
// observers of messages. Events are posted to the main looper.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public interface MsgServiceObserve {
    /**
     * Received messages, and messages stored with saveMessageToLocal(.., notify = true).
     */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /**
     * Status changes of messages (a sent message turning to success, a status update).
     */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /**
     * Recent contacts that changed (new last message, unread count).
     */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);
}
