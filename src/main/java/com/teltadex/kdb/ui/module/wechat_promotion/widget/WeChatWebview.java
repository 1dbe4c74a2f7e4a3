/*
 * Adds nothing to CustomWebView: each of the three constructors passes its arguments straight to
 * the matching CustomWebView constructor.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.teltadex.kdb.ui.widget.CustomWebView;

public class WeChatWebview extends CustomWebView {
    public WeChatWebview(Context context) {
        super(context);
    }

    public WeChatWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeChatWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
