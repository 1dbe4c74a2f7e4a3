/*
 * Horizontal scroll view that passes each scroll position change to an optional listener after its
 * own scroll handling.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {
    public interface IOnScrollListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }


    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Holds only one listener; a new call to setOnScrollListener replaces it, and passing null
     * stops the callbacks.
     */
    IOnScrollListener onScrollListener;

    public void setOnScrollListener(IOnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass runs first, so the listener sees the view after its own scroll change
        // handling is done.
        super.onScrollChanged(x, y, oldX, oldY);

        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
