package com.teltadex.kdb.ui.module.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.teltadex.kdb.ui.widget.ScrollWidget;

/**
 * The bottom panel of the video template preview. It is the share page's ScrollWidget: the
 * layout names the same parts through the ScrollWidget attributes (the content view with its
 * webview_container child, the panel, the drag handle and the tab row).
 */
public class VideoScrollWidget extends ScrollWidget {

    public VideoScrollWidget(Context context) {
        super(context);
    }

    public VideoScrollWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoScrollWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
