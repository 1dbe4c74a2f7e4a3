// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the view holder of a tip
// or notification message: a centred grey line.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * This stub builds a centred grey TextView in code instead of inflating the kit's layout, and
 * empty content shows a fixed label.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View onCreateContentView(ViewGroup container) {
        tipTextView = new TextView(context);
        tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipTextView.setTextColor(Color.GRAY);
        tipTextView.setGravity(Gravity.CENTER);
        tipTextView.setMaxWidth(ScreenUtil.screenWidth * 3 / 4);
        return tipTextView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        tipTextView.setText(TextUtils.isEmpty(message.getContent()) ? "[通知]" : message.getContent());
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
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
