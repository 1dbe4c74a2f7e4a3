// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the behaviour shared by
// MapView and TextureMapView: owns the BaiduMap, turns taps and drags on the view into map taps and
// pans.
package com.baidu.mapapi.map;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class MapViewDelegate {

    private final BaiduMap mMap;
    private final GestureDetector mGestureDetector;
    private boolean mScrolled;

    MapViewDelegate(View view) {
        mMap = new BaiduMap(view);
        mGestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mMap.dispatchTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrolled = true;
                mMap.dispatchScroll(distanceX, distanceY, false);
                return true;
            }
        });
    }

    BaiduMap getMap() {
        return mMap;
    }

    boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScrolled) {
            mScrolled = false;
            mMap.dispatchScroll(0, 0, true);
        }
        return handled;
    }

    void onSizeChanged(int w, int h) {
        if (w > 0 && h > 0) {
            mMap.onViewSized();
        }
    }
}
