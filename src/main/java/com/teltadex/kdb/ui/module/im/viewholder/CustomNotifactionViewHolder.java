/*
 * Shows a custom notification message as a centered label with no bubble and no avatar. The base
 * holder calls inflateContentView to find the label, then bindContentView fills it from the
 * CustomNotifactionAttachment content. Long presses are consumed, and onClick reports the tapped
 * view to BuriedPointManager before tagging it.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.im.extention.CustomNotifactionAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class CustomNotifactionViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private TextView msgTips;

    public CustomNotifactionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        msgTips = (TextView) findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        CustomNotifactionAttachment attachment = (CustomNotifactionAttachment) message.getAttachment();
        // With no attachment the method returns early, so the label keeps whatever text it showed
        // for the previously bound message.
        if (attachment == null) {
            return;
        }
        msgTips.setText(attachment.getContent());
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected boolean onItemLongClick() {
        // Returning true consumes the long press, so no further long-press handling runs for this
        // row.
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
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
    protected boolean isShowHeadImage(){
        return false;
    }

    @Override
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        // Copies the parent's tag under the same key onto the clicked view as a string;
        // String.valueOf turns a missing tag into the text "null".
        // BuriedPointManager.distributePoint runs first, so it sees the view's earlier tag.
        view.setTag(-0x00ffffff, String.valueOf(((View) view.getParent()).getTag(-0x00ffffff)));
    }
}
