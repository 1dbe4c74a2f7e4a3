// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the view holder of a text
// message (and the fallback for kinds without a holder: a label such as "[语音]").
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * In this stub the bubble is a GradientDrawable and the content is set as plain text, without the
 * kit's emoji and link handling; other message kinds fall back to bracketed labels.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View onCreateContentView(ViewGroup container) {
        bodyTextView = new TextView(context);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bodyTextView.setTextColor(Color.parseColor("#333333"));
        bodyTextView.setMaxWidth(ScreenUtil.screenWidth * 2 / 3);
        int pad = ScreenUtil.dip2px(10);
        bodyTextView.setPadding(pad, pad, pad, pad);
        return bodyTextView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(ScreenUtil.dip2px(6));
        bubble.setColor(isReceivedMessage() ? Color.WHITE : Color.parseColor("#CDE7FF"));
        bodyTextView.setBackground(bubble);
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.robot || !TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        switch (type) {
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case avchat:
                return "[音视频通话]";
            default:
                return "[自定义消息]";
        }
    }
}
