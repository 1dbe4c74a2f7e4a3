/*
 * Shows a middle-item notice whose text comes from a NotificationTipsAttachment, with its last
 * four characters coloured "#fcde15". A tap on the item is handed to
 * JumpPermissionManageUtil.GoToSetting.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.NotificationTipsAttachment;
import com.teltadex.kdb.utils.JumpPermissionManageUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * @desc 通知栏提示
 */
public class NotificationTipsViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvContent;

    public NotificationTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The cast requires the bound message to carry a NotificationTipsAttachment. Any other
        // attachment type throws ClassCastException.
        NotificationTipsAttachment attachment = (NotificationTipsAttachment) message.getAttachment();
        SpannableStringBuilder style = new SpannableStringBuilder(attachment.getContent());
        // The span covers the final four characters: for content of length 10 it runs from index 6
        // to 10. The content must have at least four characters, because a shorter one gives a
        // negative start, which setSpan rejects with an exception.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#fcde15")), attachment.getContent().length() - 4, attachment.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(style);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_notification_tips;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        JumpPermissionManageUtil.GoToSetting(context);
    }

}
