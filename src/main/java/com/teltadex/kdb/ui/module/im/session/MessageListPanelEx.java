package com.teltadex.kdb.ui.module.im.session;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat screen: the RecyclerView messageListView of the root view, filled
 * with the session's stored messages (oldest first, older pages loaded when the top is reached)
 * and kept up to date with sent, received and status-changed messages. Each message is shown by
 * the view holder registered for its attachment (MsgAdapter).
 */
public class MessageListPanelEx {

    private static final int LOAD_MESSAGE_COUNT = 20;
    private static final int REQUEST_CODE_FORWARD = 0x01;

    private Container container;
    private final View rootView;
    private final RecyclerView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;

    private final boolean recordOnly;
    private final boolean remote;
    private final boolean isFromSearch;
    private final ApplyCooperationUtils mApplyCooperationUtils;
    /**
     * Set while chatting is blocked because system notifications are off (see
     * MessageFragmentPresenter.onResume); long presses on messages are ignored then.
     */
    private boolean force;
    private boolean observersRegistered;
    /** The text being forwarded while IMShareListActivity picks its target. */
    private String forwardText;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                onMessageStatusChange(message);
            }
        }
    };

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly,
                              boolean remote, boolean isFromSearch, ApplyCooperationUtils applyCooperationUtils) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.remote = remote;
        this.isFromSearch = isFromSearch;
        this.mApplyCooperationUtils = applyCooperationUtils;
        this.messageListView = rootView.findViewById(R.id.messageListView);
        if (messageListView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
            layoutManager.setStackFromEnd(true);
            messageListView.setLayoutManager(layoutManager);
        }
        messageListView.setOnTouchListener((v, event) -> {
            // A touch on the list closes the input panel, as in any chat.
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN && this.container.proxy != null) {
                this.container.proxy.shouldCollapseInputPanel();
            }
            return false;
        });
        initAdapter();
        registerObservers(true);
        if (isFromSearch && anchor != null) {
            init(anchor, 0);
        } else {
            loadMessages();
        }
    }

    private void initAdapter() {
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
                // A text offers 转发 (to a team or recent contact picked in IMShareListActivity);
                // while chatting is blocked the long press is swallowed.
                boolean blocked = force || container.proxy == null || !container.proxy.isLongClickEnabled();
                if (!blocked && item.getMsgType() == MsgTypeEnum.text) {
                    CustomAlertDialog dialog = new CustomAlertDialog(container.activity);
                    dialog.addItem("转发", () -> {
                        forwardText = item.getContent();
                        container.activity.startActivityForResult(
                                IMShareListActivity.navigateToIMShareList(container.activity, false, forwardText), REQUEST_CODE_FORWARD);
                    });
                    dialog.show();
                    return true;
                }
                return blocked;
            }

            @Override
            public void onFailedBtnClick(IMMessage resendMessage) {
                resendMessage(resendMessage);
            }
        });
        adapter.setOnFetchMoreListener(this::loadOlderMessages);
        messageListView.setAdapter(adapter);
    }

    /**
     * Rebuilds the list for the container (e.g. after messages were deleted or replaced); with an
     * anchor the list opens at that message.
     */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        items.clear();
        initAdapter();
        if (anchor != null) {
            init(anchor, 0);
        } else {
            loadMessages();
        }
    }

    /**
     * Opens the list at the anchor: up to max(unread, one page) messages before it, the anchor and
     * what follows it.
     */
    public void init(IMMessage anchor, int unreadCount) {
        if (anchor == null) {
            loadMessages();
            return;
        }
        int limit = Math.max(unreadCount, LOAD_MESSAGE_COUNT);
        MsgService service = NIMClient.getService(MsgService.class);
        service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> older, Throwable exception) {
                List<IMMessage> result = new ArrayList<>();
                if (code == ResponseCode.RES_SUCCESS && older != null) {
                    result.addAll(older);
                }
                result.add(anchor);
                service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> newer, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS && newer != null) {
                            result.addAll(newer);
                        }
                        setMessages(result);
                        int index = adapter.getItemIndex(anchor.getUuid());
                        if (index >= 0) {
                            messageListView.scrollToPosition(index);
                        }
                    }
                });
            }
        });
    }

    /**
     * The latest page of the session.
     */
    private void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        setMessages(code == ResponseCode.RES_SUCCESS && result != null ? result : new ArrayList<>());
                        scrollToBottom();
                    }
                });
    }

    /**
     * The page before the first shown message; the adapter asks for it when the top is reached.
     */
    private void loadOlderMessages() {
        if (items.isEmpty()) {
            adapter.fetchMoreEnd(null);
            return;
        }
        IMMessage first = items.get(0);
        NIMClient.getService(MsgService.class).queryMessageListEx(first, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<IMMessage> older = new ArrayList<>();
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            for (IMMessage message : result) {
                                if (adapter.getItemIndex(message.getUuid()) < 0) {
                                    older.add(message);
                                }
                            }
                        }
                        if (older.size() < LOAD_MESSAGE_COUNT) {
                            adapter.fetchMoreEnd(older);
                        } else {
                            adapter.fetchMoreComplete(older);
                        }
                    }
                });
    }

    private void setMessages(List<IMMessage> messages) {
        if (mApplyCooperationUtils != null) {
            // Received texts that carry a house may add a cooperation card beside them.
            mApplyCooperationUtils.analyMessage(messages);
        }
        items.clear();
        items.addAll(messages);
        adapter.notifyDataSetChanged();
        sendReceipt();
    }

    private boolean isMyMessage(IMMessage message) {
        return message != null && container != null
                && message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    private void onMessageStatusChange(IMMessage message) {
        int index = adapter.getItemIndex(message.getUuid());
        if (index >= 0 && index < items.size()) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    private void resendMessage(IMMessage message) {
        if (container == null || container.proxy == null) {
            return;
        }
        int index = adapter.getItemIndex(message.getUuid());
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
        container.proxy.sendMessage(message);
    }

    /**
     * Messages of this session that just came in; the list follows them when it was at the bottom.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean atBottom = isLastItemVisible();
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && adapter.getItemIndex(message.getUuid()) < 0) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        if (mApplyCooperationUtils != null) {
            mApplyCooperationUtils.analyMessage(added);
        }
        adapter.addData(added);
        if (atBottom) {
            scrollToBottom();
        }
    }

    /**
     * A message this screen just sent: shown at once at the bottom.
     */
    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = adapter.getItemIndex(message.getUuid());
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            adapter.addData(message);
        }
        scrollToBottom();
    }

    /**
     * Tells the peer of a P2P chat that its last message has been read.
     */
    public void sendReceipt() {
        if (container == null || container.sessionType != SessionTypeEnum.P2P || recordOnly
                || !NimUIKitImpl.getOptions().shouldHandleReceipt) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    /**
     * The peer has read messages: the read marks are redrawn.
     */
    public void receiveReceipt() {
        refreshMessageList();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    /**
     * The session background: an image file or content uri when given, else the colour (0 keeps
     * the layout's background).
     */
    public void setChattingBackground(String uriString, int color) {
        if (!TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);
            if ("file".equalsIgnoreCase(uri.getScheme()) && uri.getPath() != null) {
                Drawable drawable = Drawable.createFromPath(uri.getPath());
                if (drawable != null) {
                    messageListView.setBackground(drawable);
                    return;
                }
            }
        }
        if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    private boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = messageListView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || items.isEmpty()) {
            return true;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        return last < 0 || last >= items.size() - 2;
    }

    /**
     * Nothing on the list takes the back key.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The forward target picked in IMShareListActivity gets the forwarded text, then the note
     * typed in its dialog, if any.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FORWARD || resultCode != Activity.RESULT_OK) {
            return;
        }
        String id = data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID);
        SessionTypeEnum type = (SessionTypeEnum) data.getSerializableExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE);
        String note = data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT);
        sendForward(MessageBuilder.createTextMessage(id, type, forwardText));
        if (!TextUtils.isEmpty(note)) {
            sendForward(MessageBuilder.createTextMessage(id, type, note));
        }
    }

    /** Sent as the app sends; shown here when the target is this chat. */
    private void sendForward(IMMessage message) {
        IMSendMessageUtil.sendDefaultConfigMessage(message, false, null);
        onMsgSend(message);
    }

    public void onResume() {
        if (container != null && container.account != null) {
            NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        if (register == observersRegistered) {
            return;
        }
        observersRegistered = register;
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
    }

    public View getRootView() {
        return rootView;
    }
}
