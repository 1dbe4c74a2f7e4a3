// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry. There is no geocoding
// service here: answers come, on the main thread, from what the request gives and from the points
// of interest given to PoiSearch.setStandInPois(...). A reverse geocode answers the position asked
// for with the points of interest within the radius (nearest first) and the nearest one's address;
// a geocode answers the first point of interest whose name or address holds the address asked for,
// else RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (mDestroyed || option == null || option.mLocation == null) {
            return false;
        }
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo poi : PoiSearch.getStandInPois()) {
            if (poi.location == null) {
                continue;
            }
            double distance = DistanceUtil.getDistance(option.mLocation, poi.location);
            if (distance <= option.mRadius) {
                poi.distance = (int) Math.round(distance);
                near.add(poi);
            }
        }
        Collections.sort(near, (a, b) -> Integer.compare(a.distance, b.distance));
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.setLocation(option.mLocation);
        result.setPoiList(near);
        if (!near.isEmpty()) {
            PoiInfo nearest = near.get(0);
            result.setAddress(nearest.address);
            result.setSematicDescription(nearest.name);
            ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
            component.province = nearest.province;
            component.city = nearest.city;
            component.district = nearest.area;
            result.setAddressDetail(component);
        }
        mHandler.post(() -> {
            OnGetGeoCoderResultListener listener = mListener;
            if (!mDestroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean geocode(GeoCodeOption option) {
        if (mDestroyed || option == null || TextUtils.isEmpty(option.mAddress)) {
            return false;
        }
        GeoCodeResult found = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        for (PoiInfo poi : PoiSearch.getStandInPois()) {
            boolean inCity = TextUtils.isEmpty(option.mCity) || TextUtils.isEmpty(poi.city) || poi.city.contains(option.mCity);
            boolean named = (poi.name != null && poi.name.contains(option.mAddress))
                    || (poi.address != null && poi.address.contains(option.mAddress));
            if (inCity && named && poi.location != null) {
                found = new GeoCodeResult();
                found.setLocation(poi.location);
                found.setAddress(poi.address);
                break;
            }
        }
        final GeoCodeResult result = found;
        mHandler.post(() -> {
            OnGetGeoCoderResultListener listener = mListener;
            if (!mDestroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
