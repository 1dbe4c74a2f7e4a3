// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a change of the
// map's status, applied by BaiduMap.setMapStatus or animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final MapStatus status;
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLng target, float zoom, LatLngBounds bounds) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
