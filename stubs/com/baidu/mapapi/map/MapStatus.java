// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: where the map looks
// (centre and zoom level).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    /** The region shown, set by the map once it knows its size; null before. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
        this.bound = bound;
    }

    public static final class Builder {
        private LatLng mTarget;
        private float mZoom = Float.NaN;
        private float mRotate;
        private float mOverlook;

        public Builder() {
        }

        public Builder(MapStatus previous) {
            mTarget = previous.target;
            mZoom = previous.zoom;
            mRotate = previous.rotate;
            mOverlook = previous.overlook;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            mRotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom, mRotate, mOverlook, null);
        }
    }

    @Override
    public String toString() {
        return "target: " + target + " zoom: " + zoom;
    }
}
