// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the base
// of a chat message's view holder. It builds the message frame in code (time line, avatars left and
// right, sender name, sending/failed marks, the content container, read mark), puts the holder's
// content layout (getContentResId) into the content container on the first bind and then calls
// inflateContentView; every bind sets up the frame and calls bindContentView. Clicks on the content
// go to onItemClick/onItemLongClick, clicks on an avatar to NimUIKit's SessionEventListener.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /** A time line is shown above a message sent this long after the one before it. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    protected View view;
    protected Context context;
    protected IMMessage message;
    protected BaseViewHolder holder;
    protected int position;
    protected boolean isScrolling;

    protected TextView timeTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected LinearLayout nameContainer;
    protected TextView nameTextView;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected FrameLayout contentContainer;
    protected TextView readReceiptTextView;

    private LinearLayout column;
    private boolean contentInflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    // ------------------------------------------------------------ what a holder defines

    /** The layout put into the content container. */
    protected abstract int getContentResId();

    /** Finds the content's views (after the content layout is in place). */
    protected abstract void inflateContentView();

    /** Shows the current message in the content. */
    protected abstract void bindContentView();

    /** Whether the content sits in a bubble (leftBackground/rightBackground). */
    protected boolean isShowBubble() {
        return true;
    }

    /** Whether the bubble background is put on the content as well. */
    protected boolean isShowBubbleWithContent() {
        return true;
    }

    /** Whether the sender's avatar is shown. */
    protected boolean isShowHeadImage() {
        return true;
    }

    /** A middle item (notices, tips) is centred, without avatars or name. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Whether the read mark is shown under a sent message that the peer has read. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** The bubble drawable of a received message; 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** The bubble drawable of a sent message; 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    /** A click on the content. */
    protected void onItemClick() {
    }

    /**
     * A long press on the content; true if handled here. If not, a MsgAdapter's event listener
     * gets it.
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /** Called on every bind with the RecyclerView holder. */
    protected void bindHolder(BaseViewHolder holder) {
    }

    // ------------------------------------------------------------ helpers for holders

    protected final boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** The adapter as a MsgAdapter, null if it is another adapter. */
    protected MsgAdapter getMsgAdapter() {
        return getAdapter() instanceof MsgAdapter ? (MsgAdapter) getAdapter() : null;
    }

    /** Binds the current message again. */
    protected void refreshCurrentItem() {
        if (message != null) {
            refresh();
        }
    }

    /**
     * The content view; by default the layout getContentResId. The kit's own holders build it in
     * code.
     */
    protected View onCreateContentView(ViewGroup container) {
        return LayoutInflater.from(context).inflate(getContentResId(), container, false);
    }

    // ------------------------------------------------------------ frame

    @Override
    public View onCreateView(ViewGroup parent) {
        context = parent.getContext();
        int dp8 = ScreenUtil.dip2px(8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, dp8, 0, dp8);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        timeTextView = new TextView(context);
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeTextView.setTextColor(Color.GRAY);
        timeTextView.setGravity(Gravity.CENTER);
        timeTextView.setPadding(0, 0, 0, dp8);
        root.addView(timeTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout body = new RelativeLayout(context);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int head = ScreenUtil.dip2px(42);
        avatarLeft = new HeadImageView(context);
        avatarLeft.setId(View.generateViewId());
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(head, head);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.leftMargin = ScreenUtil.dip2px(10);
        body.addView(avatarLeft, leftParams);

        avatarRight = new HeadImageView(context);
        avatarRight.setId(View.generateViewId());
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(head, head);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.rightMargin = ScreenUtil.dip2px(10);
        body.addView(avatarRight, rightParams);

        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        body.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nameContainer = new LinearLayout(context);
        column.addView(nameContainer);
        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameTextView.setTextColor(Color.GRAY);
        nameContainer.addView(nameTextView);

        LinearLayout bubbleRow = new LinearLayout(context);
        bubbleRow.setOrientation(LinearLayout.HORIZONTAL);
        bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(bubbleRow);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        bubbleRow.addView(progressBar);
        alertButton = new ImageView(context);
        alertButton.setImageResource(android.R.drawable.ic_dialog_alert);
        bubbleRow.addView(alertButton);
        contentContainer = new FrameLayout(context);
        bubbleRow.addView(contentContainer);

        readReceiptTextView = new TextView(context);
        readReceiptTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        readReceiptTextView.setTextColor(Color.GRAY);
        readReceiptTextView.setText("已读");
        column.addView(readReceiptTextView);

        view = root;
        return root;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.holder = holder;
        this.message = data;
        this.position = position;
        this.isScrolling = isScrolling;
        if (view == null) {
            view = holder.getConvertView();
            context = view.getContext();
        }
        bindHolder(holder);
        if (!contentInflated) {
            contentInflated = true;
            contentContainer.addView(onCreateContentView(contentContainer));
            inflateContentView();
        }
        refresh();
    }

    private void refresh() {
        setHeadImageView();
        layoutDirection();
        setNameTextView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setLongClickListener();
        setContent();
        setReadReceipt();
        bindContentView();
    }

    /**
     * The sender's avatar on its side, the other side's gone; none for a middle item or when
     * isShowHeadImage is false.
     */
    protected void setHeadImageView() {
        HeadImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        hide.setVisibility(View.GONE);
        if (!isShowHeadImage() || isMiddleItem()) {
            show.setVisibility(View.GONE);
            return;
        }
        show.setVisibility(View.VISIBLE);
        show.loadBuddyAvatar(message.getFromAccount());
    }

    /**
     * The sender's name above a received team message; hidden otherwise.
     */
    protected void setNameTextView() {
        if (message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem()) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
        } else {
            nameTextView.setVisibility(View.GONE);
        }
    }

    private void layoutDirection() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) column.getLayoutParams();
        params.addRule(RelativeLayout.RIGHT_OF, 0);
        params.addRule(RelativeLayout.LEFT_OF, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        params.leftMargin = ScreenUtil.dip2px(8);
        params.rightMargin = ScreenUtil.dip2px(8);
        int gravity;
        if (isMiddleItem()) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            gravity = Gravity.CENTER_HORIZONTAL;
        } else if (isReceivedMessage()) {
            params.addRule(RelativeLayout.RIGHT_OF, avatarLeft.getId());
            gravity = Gravity.LEFT;
        } else {
            params.addRule(RelativeLayout.LEFT_OF, avatarRight.getId());
            gravity = Gravity.RIGHT;
        }
        column.setLayoutParams(params);
        column.setGravity(gravity);
    }

    private void setTimeTextView() {
        BaseMultiItemFetchLoadAdapter adapter = getAdapter();
        List<?> data = adapter == null ? null : adapter.getData();
        Object previous = data != null && position > 0 && position <= data.size() ? data.get(position - 1) : null;
        boolean show = !(previous instanceof IMMessage)
                || message.getTime() - ((IMMessage) previous).getTime() > SHOW_TIME_INTERVAL;
        if (show && message.getTime() > 0) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        boolean sent = !isReceivedMessage();
        progressBar.setVisibility(sent && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(sent && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    private void setContent() {
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        if (isShowBubble() && isShowBubbleWithContent() && background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
    }

    private void setReadReceipt() {
        boolean show = shouldDisplayReceipt() && !isReceivedMessage() && !isMiddleItem()
                && message.getSessionType() == SessionTypeEnum.P2P && message.isRemoteRead();
        readReceiptTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setOnClickListener() {
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        View.OnClickListener avatarClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener listener = NimUIKitImpl.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(context, message);
                }
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgAdapter msgAdapter = getMsgAdapter();
                if (msgAdapter != null && msgAdapter.getEventListener() != null) {
                    msgAdapter.getEventListener().onFailedBtnClick(message);
                } else {
                    NIMClient.getService(MsgService.class).sendMessage(message, true);
                    refresh();
                }
            }
        });
    }

    private void setLongClickListener() {
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClick()) {
                    return true;
                }
                MsgAdapter msgAdapter = getMsgAdapter();
                return msgAdapter != null && msgAdapter.getEventListener() != null
                        && msgAdapter.getEventListener().onViewHolderLongClick(contentContainer, view, message);
            }
        });
        View.OnLongClickListener avatarLongClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener listener = NimUIKitImpl.getSessionListener();
                if (listener == null) {
                    return false;
                }
                listener.onAvatarLongClicked(context, message);
                return true;
            }
        };
        avatarLeft.setOnLongClickListener(avatarLongClick);
        avatarRight.setOnLongClickListener(avatarLongClick);
    }
}
