/*
 * A LinearLayout whose touch interception can be forced on. While the flag is set, it claims every
 * touch gesture before its children see it; otherwise LinearLayout decides as usual.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ViewGrouTouchLinearLayout extends LinearLayout {
    /**
     * False by default, so a new layout behaves like a plain LinearLayout.
     */
    private boolean intercrptTouch;

    public ViewGrouTouchLinearLayout(Context context) {
        super(context);
    }

    public ViewGrouTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGrouTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercrptTouch(boolean intercrptTouch) {
        this.intercrptTouch = intercrptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent, and the
        // children receive ACTION_CANCEL.
        if(intercrptTouch){
            return intercrptTouch;
        }else
        return super.onInterceptTouchEvent(ev);
    }
}
