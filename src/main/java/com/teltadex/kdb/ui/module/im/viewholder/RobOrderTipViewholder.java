/*
 * Shows a centred plain-text tip taken from the attachment content, with no bubble and no read
 * receipt.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.RobOrderTipAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 抢单提示
 */
public class RobOrderTipViewholder extends FrameMsgViewHolderBase {
    private TextView mTvContent;

    public RobOrderTipViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes a RobOrderTipAttachment; any other attachment type throws
        // ClassCastException.
        RobOrderTipAttachment robOrderTipAttachment = (RobOrderTipAttachment) message.getAttachment();
        mTvContent.setText(robOrderTipAttachment.getContent());
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_rob_order;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Returning true places the tip in the middle of the chat instead of on the sender's side.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
