// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the overlay on which an
// unread badge is dragged away. Dragging is not offered here: the view draws nothing.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
