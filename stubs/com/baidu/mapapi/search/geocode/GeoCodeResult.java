// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the position of an
// address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private LatLng mLocation;
    private String mAddress;

    public GeoCodeResult() {
    }

    public GeoCodeResult(ERRORNO error) {
        super(error);
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public void setLocation(LatLng location) {
        mLocation = location;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
