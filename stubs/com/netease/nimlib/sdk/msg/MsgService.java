// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: sending, storing and
// querying messages and recent contacts. Implemented in memory by NimStore: a sent message is kept
// with status success and the observers of MsgServiceObserve hear of it; queries answer from the
// same store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** Chatting with everyone: no session counts unread. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** Chatting with no one. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * Stores a message without sending it; notify tells the receive observers of it.
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /**
     * As saveMessageToLocal, with the message stored at the given time.
     */
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    void updateIMMessage(IMMessage message);

    void updateIMMessageStatus(IMMessage message);

    void deleteChattingHistory(IMMessage message);

    /**
     * Messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the anchor's time,
     * at most limit, the nearest to the anchor; asc orders the answer by ascending time.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /**
     * Messages of one type in the anchor's session, older than the anchor (all of them when the
     * anchor's time is 0), newest first.
     */
    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * The server's history; here the same store as the local one. toTime 0 means no bound.
     */
    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    void deleteRecentContact(RecentContact recent);

    void updateRecent(RecentContact recent);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    /**
     * Sets the session on screen: its unread count is cleared and stays 0 while it is set.
     */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);
}
