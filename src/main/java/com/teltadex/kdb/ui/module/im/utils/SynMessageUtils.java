/*
 * Syncs a chat session's message history and deletes each HouseCooperationStepAttachment message
 * it finds. getAllMessages stores the session id and listener in fields, and a local query then
 * picks an anchor message. getRemoteMessage pulls remote history older than that anchor in pages
 * of 100, calling itself from its success callback until a short page ends the chain. The listener
 * hears the outcome when the chain ends.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.text.TextUtils;

import com.teltadex.kdb.ui.module.im.extention.HouseCooperationStepAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import javax.inject.Inject;

public class SynMessageUtils {
    /**
     * Shared by all callbacks of one sync. A second getAllMessages call before the first finishes
     * overwrites both fields, so the earlier chain then reports to the new listener.
     */
    private SynMessageListener mSynMessageListener;
    private String mSessionId;
    @Inject
    SysNotifictionMsgUtils sysNotifictionMsgUtils;

    @Inject
    public SynMessageUtils() {
    }

    /**
     * 同步会话的消息
     */
    public void getAllMessages(String sessionId, SynMessageListener listener) {
        // An empty session id returns at once, and the listener is never called.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        mSessionId = sessionId;
        mSynMessageListener = listener;
        getLocationMessage();
    }

    /**
     * 获取本地消息，将其作为锚点获取历史消息
     */
    private void getLocationMessage() {
        // The fallback anchor is an empty P2P message for the session with time 0, so the sync
        // always addresses the session as one-to-one.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, 0);
        // Queries local messages with no count limit, and the first message of the result becomes
        // the remote anchor. An empty result, a failure or an exception all fall back to the empty
        // anchor, so the remote pull starts in every case.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                Integer.MAX_VALUE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                if (messages != null && messages.size() > 0) {
                    IMMessage message = messages.get(0);
                    getRemoteMessage(message);
                } else {
                    getRemoteMessage(anchor);
                }
            }

            @Override
            public void onFailed(int code) {
                getRemoteMessage(anchor);
            }

            @Override
            public void onException(Throwable exception) {
                getRemoteMessage(anchor);
            }
        });
    }

    /**
     * 分页获取远程消息，并删除其中的合作步骤消息
     */
    private void getRemoteMessage(IMMessage anchor) {
        // The end time comes from sysNotifictionMsgUtils for the anchor's session. Example: with
        // 250 remote messages in range, pages of 100, 100 and 50 are pulled, the third page ends
        // the chain, and the listener receives true.
        NIMClient.getService(MsgService.class).pullMessageHistoryEx(anchor, sysNotifictionMsgUtils.getSysNoticOldDataLoadToTime(anchor.getSessionId()), 100, QueryDirectionEnum.QUERY_OLD, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        if (messages != null && messages.size() > 0) {
                            for (IMMessage message : messages) {
                                // Deletion results are not checked; each matching message is
                                // removed through deleteChattingHistory as the page is scanned.
                                if (message.getAttachment() instanceof HouseCooperationStepAttachment) {
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                }
                            }
                        }
                        // A full page of 100 means more may remain, so the pull repeats with the
                        // page's last (oldest) message as the anchor. A shorter page ends the sync as a
                        // success. A failure on any page reports false, and deletions already made
                        // stay in place.
                        if (messages != null && messages.size() >= 100) {
                            getRemoteMessage(messages.get(messages.size() - 1));
                        } else {
                            if (mSynMessageListener != null) {
                                mSynMessageListener.synMessageResult(true);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }
                });
    }

    /**
     * Implemented by callers of getAllMessages to learn the outcome; it is not called when the
     * session id was empty.
     */
    public interface SynMessageListener {
        /**
         * 同步消息结果
         */
        void synMessageResult(boolean isSuccess);
    }
}
