/*
 * Renders an invitation message for joining a new-house listing. Incoming messages show the HTML
 * title and a bottom action bar. Outgoing messages show the sender title and hide the bar. The
 * bar's label and colour, and the JoinNewHouseEvent it posts on the default EventBus, depend on
 * the boolean extra "intent_new_house_join" of the hosting Activity's intent. The click listener
 * is attached once in inflateContentView but reads message and joinNewHouseAttachment when tapped,
 * so it acts on whatever bindContentView last set.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.event.JoinNewHouseEvent;
import com.teltadex.kdb.ui.module.im.extention.JoinNewHouseAttachment;
import com.teltadex.kdb.utils.html.Html;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import org.greenrobot.eventbus.EventBus;

public class JoinNewHouseViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvContent;
    private LinearLayout mLayoutBottom;
    private TextView mTvBottomView;

    private JoinNewHouseAttachment joinNewHouseAttachment;

    public JoinNewHouseViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_join_new_house;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mLayoutBottom =  (LinearLayout) findViewById(R.id.layout_bottom);
        mTvBottomView = (TextView) findViewById(R.id.tv_bottom_view);

        // Casting context to Activity here and in bindContentView requires the holder to be hosted
        // by an Activity; any other Context throws ClassCastException.
        mLayoutBottom.setOnClickListener(view -> {
            if (message.getDirect() == MsgDirectionEnum.In && view.getId() == R.id.layout_bottom) {
                boolean intent_new_house_join = ((Activity)context).getIntent().getBooleanExtra("intent_new_house_join", false);
                if (intent_new_house_join){
                    // With the extra set, the event carries (1, 0) instead of an attachment id;
                    // otherwise it carries 0 and the attachment's id.
                    EventBus.getDefault().post(new JoinNewHouseEvent(1, 0));
                }else {
                    EventBus.getDefault().post(new JoinNewHouseEvent(0, joinNewHouseAttachment.getId()));
                }
            }
        });
    }

    @Override
    protected void bindContentView() {
        joinNewHouseAttachment = (JoinNewHouseAttachment) message.getAttachment();
        // The extra decides the label: "查看详情" in dark text when true, "立即加入" in orange when false.
        if (message.getDirect() == MsgDirectionEnum.In) {
            boolean intent_new_house_join = ((Activity)context).getIntent().getBooleanExtra("intent_new_house_join", false);
            if (intent_new_house_join){
                mTvBottomView.setText("查看详情");
                mTvBottomView.setTextColor(Color.parseColor("#191f25"));
            }else {
                mTvBottomView.setText("立即加入");
                mTvBottomView.setTextColor(Color.parseColor("#fe943e"));
            }
            // The title is converted by the project's own Html helper with flags 0, and only when
            // it is non-empty.
            if (!TextUtils.isEmpty(joinNewHouseAttachment.getTitle())){
                Html html = new Html();
                mTvContent.setText(html.fromHtml(joinNewHouseAttachment.getTitle(), 0));
            }
            mLayoutBottom.setVisibility(View.VISIBLE);
        }else {
            if (!TextUtils.isEmpty(joinNewHouseAttachment.getSenderTitle())){
                Html html = new Html();
                mTvContent.setText(html.fromHtml(joinNewHouseAttachment.getSenderTitle(), 0));
            }
            mLayoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * No bubble is drawn, the card is not laid out as a middle item, and no read receipt is shown.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
