/*
 * Renders a phone-number exchange card whose layout depends on the message direction. For received
 * messages, bindContentView reads content, exchangeStatus and phoneNum from the message's remote
 * extension. A status of 1 shows the number, a divider and the callback action, and any other
 * status shows a refusal tip. Sent messages always show the fixed request text and request tip.
 * Tapping the callback action posts ExchangeMobileEvent.Call on the default EventBus with the
 * session id and number, so the call itself is left to a subscriber.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.event.ExchangeMobileEvent;
import com.teltadex.kdb.ui.module.im.extention.ExchangeMobileAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExchangeMobileViewHolder extends FrameMsgViewHolderBase implements View.OnClickListener {

    // 内容
    private TextView mTvMsgContent;
    // 手机号
    private TextView mTvMsgMobile;

    // 提示
    private TextView mTvMsgTip;

    // 回拨操作
    private TextView mTvMsgOperation;

    // 线
    private View mVLine;
    /**
     * 卡片区域
     */
    private LinearLayout mllMsgBg;

    public ExchangeMobileViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void inflateContentView() {
        mTvMsgContent = (TextView) findViewById(R.id.tv_msg_content);
        mTvMsgMobile = (TextView) findViewById(R.id.tv_msg_mobile);
        mVLine = findViewById(R.id.v_line);
        mTvMsgOperation = (TextView) findViewById(R.id.tv_msg_operation);
        mTvMsgTip = (TextView) findViewById(R.id.tv_msg_tip);
        mllMsgBg = (LinearLayout) findViewById(R.id.ll_msg_bg);
    }

    @Override
    protected void bindContentView() {
        // Both branches set every optional view's visibility explicitly, because a recycled holder
        // keeps the state of the message it bound before.
        if (isReceivedMessage()) {
            mllMsgBg.setBackgroundResource(R.drawable.bg_fcde15_radius_5);
            Map<String, Object> data = message.getRemoteExtension();
            // With no extension there is nothing to show, so the content is blanked and every
            // optional part is hidden.
            if (data == null) {
                mTvMsgContent.setText("");
                mTvMsgMobile.setVisibility(View.GONE);
                mVLine.setVisibility(View.GONE);
                mTvMsgOperation.setVisibility(View.GONE);
                mTvMsgTip.setVisibility(View.GONE);
                return;
            }
            String content = (String) data.get("content");

            // exchangeStatus is converted through toString, so it may arrive as a number or a
            // string. For example, 1 or "1" enables the number, while 0 or "2" shows the refusal
            // tip. A missing key throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            boolean allowExchangeMobile = Integer.parseInt(data.get("exchangeStatus").toString()) == 1;
            String mobile = (String) data.get("phoneNum");

            mTvMsgContent.setText(content);

            mTvMsgMobile.setVisibility(allowExchangeMobile ? View.VISIBLE : View.GONE);
            mTvMsgMobile.setText(mobile);
            mVLine.setVisibility(allowExchangeMobile ? View.VISIBLE : View.GONE);
            mTvMsgOperation.setVisibility(allowExchangeMobile ? View.VISIBLE : View.GONE);
            // The listener is attached even when the action is hidden; a hidden view gets no
            // clicks, so it only matters when the status is 1.
            mTvMsgOperation.setOnClickListener(this);
            mTvMsgTip.setVisibility(allowExchangeMobile ? View.GONE : View.VISIBLE);
            String callTip = allowExchangeMobile ? "" : view.getContext().getString(R.string.custom_message_change_mobile_refuse_tip);
            mTvMsgTip.setText(callTip);
        }else {
            mllMsgBg.setBackgroundResource(R.drawable.bg_fcde15_radius_5);
            mTvMsgContent.setText(view.getContext().getString(R.string.custom_message_change_mobile_request));

            mTvMsgMobile.setVisibility(View.GONE);
            mVLine.setVisibility(View.GONE);
            mTvMsgOperation.setVisibility(View.GONE);
            mTvMsgTip.setVisibility(View.VISIBLE);
            String callTip = view.getContext().getString(R.string.custom_message_change_mobile_request_tip);
            mTvMsgTip.setText(callTip);
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_exchange_mobile;
    }

    @Override
    public void onClick(View view) {
        // BuriedPointManager.distributePoint runs before the tag copy below, so it sees the view's
        // previous tag.
        BuriedPointManager.distributePoint(view);
        view.setTag(-0x00ffffff, String.valueOf(((View) view.getParent()).getTag(-0x00ffffff)));
        ExchangeMobileAttachment attachment = (ExchangeMobileAttachment) message.getAttachment();
        if (view.getId() == R.id.tv_msg_operation) {
            String sessionId = message.getSessionId();
            // The number is read again from the remote extension rather than from the bound text,
            // so a tap needs the extension to still hold phoneNum.
            String phone = (String) message.getRemoteExtension().get("phoneNum");
            EventBus.getDefault().post(new ExchangeMobileEvent.Call(sessionId, phone));
        }
    }

}
