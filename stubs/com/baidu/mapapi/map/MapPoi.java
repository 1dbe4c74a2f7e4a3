// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a point of interest
// clicked on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {

    private final String mName;
    private final LatLng mPosition;
    private final String mUid;

    public MapPoi(String name, LatLng position, String uid) {
        mName = name;
        mPosition = position;
        mUid = uid;
    }

    public String getName() {
        return mName;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getUid() {
        return mUid;
    }
}
