/*
 * Shows an auto-greeting message with no bubble. inflateContentView finds the two text views, and
 * bindContentView fills them from the message's AutoGreetAttachment each time the item is bound:
 * the content becomes the title and the subtitle combines a read marker with the attachment title.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.AutoGreetAttachment;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class AutoGreetViewHolder extends MsgViewHolderBase {

    private TextView mTitle;
    private TextView tvSubTitle;

    public AutoGreetViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subTitle);
    }

    @Override
    protected void bindContentView() {

        AutoGreetAttachment mQuizAttachment = (AutoGreetAttachment) message.getAttachment();
        // A missing attachment or empty content stops binding before either view is touched.
        if (mQuizAttachment == null || StringUtil.isNullOrEmpty(mQuizAttachment.getmContent())) {
            return;
        }

        mTitle.setText(mQuizAttachment.getmContent());

        // The subtitle shows when the title is non-empty or the message was read remotely; an
        // empty title on an unread message hides it.
        boolean isShow = !(StringUtil.isNullOrEmpty(mQuizAttachment.getmTitle()) && !message.isRemoteRead());
        tvSubTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // A null title adds nothing, so a read message without a title shows the marker followed
        // by a space.
        String msg = (message.isRemoteRead() ? "已读" : "") +
                " " + (mQuizAttachment.getmTitle() != null ? mQuizAttachment.getmTitle() : "");
        tvSubTitle.setText(String.format("%s", msg));
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_auto_greet_viewholder;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

}
