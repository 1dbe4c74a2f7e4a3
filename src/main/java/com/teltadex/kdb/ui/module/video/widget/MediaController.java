package com.teltadex.kdb.ui.module.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Controller view attached to the template video player. The preview plays looped without
 * controls, so it stays hidden; show and hide only switch its visibility.
 */
public class MediaController extends FrameLayout {

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void show(int timeout) {
        show();
        if (timeout > 0) {
            postDelayed(this::hide, timeout);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
