// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a map view that inflates
// from layouts and keeps its map's overlays and markers but draws no map. Taps reach the markers
// and the map click listener; drags pan the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class MapView extends ViewGroup {

    private final MapViewDelegate mDelegate;
    private boolean mZoomControlsShown = true;
    private boolean mScaleControlShown = true;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDelegate = new MapViewDelegate(this);
        setWillNotDraw(true);
    }

    public final BaiduMap getMap() {
        return mDelegate.getMap();
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    /**
     * Empty here, as are onPause and onCreate. The SDK's map view ties its map's lifecycle to
     * these calls, so in this stub pausing or resuming changes nothing.
     */
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        mDelegate.getMap().clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This only records the flag that isZoomControlsShown reads back, and showScaleControl
     * likewise only records its flag. The SDK's view shows or hides its on-screen zoom buttons and
     * scale bar, while this stub draws neither either way.
     */
    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
    }

    public boolean isShowScaleControl() {
        return mScaleControlShown;
    }

    public boolean isZoomControlsShown() {
        return mZoomControlsShown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDelegate.onSizeChanged(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return mDelegate.onTouchEvent(event);
    }
}
