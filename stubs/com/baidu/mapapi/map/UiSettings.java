// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: which map gestures
// are on.
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean mRotateGesturesEnabled = true;
    private boolean mOverlookingGesturesEnabled = true;
    private boolean mZoomGesturesEnabled = true;
    private boolean mScrollGesturesEnabled = true;
    private boolean mCompassEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return mRotateGesturesEnabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        mOverlookingGesturesEnabled = enabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return mOverlookingGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return mZoomGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return mCompassEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
        mOverlookingGesturesEnabled = enabled;
        mZoomGesturesEnabled = enabled;
        mScrollGesturesEnabled = enabled;
    }
}
