// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the description of
// a marker to add.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private int mZIndex;
    private boolean mDraggable;
    private boolean mVisible = true;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 1.0f;
    private Bundle mExtraInfo;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (icon == null) {
            throw new IllegalArgumentException("marker's icon can not be null");
        }
        mIcon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    @Override
    Overlay createOverlay() {
        if (mPosition == null) {
            throw new IllegalStateException("when you add marker, you must set the position");
        }
        if (mIcon == null) {
            throw new IllegalStateException("when you add marker, you must set the icon");
        }
        Marker marker = new Marker();
        marker.position = mPosition;
        marker.icon = mIcon;
        marker.zIndex = mZIndex;
        marker.draggable = mDraggable;
        marker.visible = mVisible;
        marker.anchorX = mAnchorX;
        marker.anchorY = mAnchorY;
        marker.extraInfo = mExtraInfo;
        return marker;
    }
}
