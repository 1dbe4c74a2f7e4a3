/*
 * Shows a cooperation tip message as a centered row with no bubble and no read receipt. The base
 * holder calls inflateContentView once to find the text view, then bindContentView for each
 * message to show the attachment's content.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.CooperationTipAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * house P2p cooperation tip
 */
public class CooperationTipViewholder extends FrameMsgViewHolderBase {
    private TextView mTvContent;

    public CooperationTipViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a non-null CooperationTipAttachment here, because it is cast and
        // dereferenced without a check.
        CooperationTipAttachment attachment = (CooperationTipAttachment) message.getAttachment();
        mTvContent.setText(attachment.getContent());
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_cooperation_tips;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
