/*
 * Holds the last location fix in a static field and runs two one-shot Baidu searches. Each search
 * method creates its own GeoCoder or PoiSearch, registers an anonymous listener, starts the
 * request and returns at once. The result arrives later in the callback, which first destroys that
 * search object and then hands BDLocation objects to the caller's listener. Calls share nothing
 * but the cached fix, each having its own search instance.
 */
package com.teltadex.kdb.utils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Last known position and the Baidu searches used by the location picker: the POIs around a
 * point (reverse geocoding) and a keyword search in a city.
 */
public class CarLocationUtil {

    /**
     * Results per page of the keyword search.
     */
    private static final int PAGE_CAPACITY = 20;

    /**
     * volatile, so a fix written on one thread is seen by readers on other threads without
     * locking.
     */
    private static volatile BDLocation sCachedCoordinate;

    private CarLocationUtil() {
    }

    /**
     * The last good fix reported by LocationUtil in this process; null before the first one.
     */
    public static BDLocation getCachedCoordinate() {
        return sCachedCoordinate;
    }

    public static void setCachedCoordinate(BDLocation location) {
        // A null argument is ignored, so a missing fix never erases the last good one.
        if (location != null) {
            sCachedCoordinate = location;
        }
    }

    /**
     * Reverse-geocodes the point: the listener gets the point as a BDLocation (address and
     * description filled) and the POIs around it, or onGetFailed.
     */
    public static void getPoisByGeoCode(final double latitude, final double longitude, final GeoCodePoiListener listener) {
        // A fresh instance per call; the callback captures it so it can destroy it there.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            // Left empty because only reverse geocoding is requested on this instance.
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Destroyed before the listener check, so the instance is released even when
                // nobody listens.
                geoCoder.destroy();
                if (listener == null) {
                    return;
                }
                // A null result and any error code both count as failure.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGetFailed();
                    return;
                }
                // Built from the requested coordinates, not from the result, so the caller gets
                // exactly the point asked for. The result's address and semantic description are
                // added to it.
                BDLocation location = new BDLocation();
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setAddr(new Address.Builder().address(result.getAddress()).build());
                location.setLocationDescribe(result.getSematicDescription());
                listener.onGetSucceed(location, result.getPoiList());
            }
        });
        // Asynchronous: this method returns before the callback runs.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
    }

    /**
     * Keyword search in the city, one page (0 based). The listener gets each POI as a BDLocation
     * (name as description, address, position) plus the raw result, or onGetFailed when nothing
     * is found.
     */
    public static void getPoiByPoiSearch(String city, String keyword, int pageNum, final PoiSearchListener listener) {
        final PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                poiSearch.destroy();
                if (listener == null) {
                    return;
                }
                // An empty POI list is treated like an error and reported as failure.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
                        || result.getAllPoi() == null || result.getAllPoi().isEmpty()) {
                    listener.onGetFailed();
                    return;
                }
                List<BDLocation> locations = new ArrayList<>();
                for (PoiInfo info : result.getAllPoi()) {
                    // POIs without coordinates are skipped. The list can therefore be shorter than
                    // the page, or even empty while onGetSucceed is still called.
                    if (info == null || info.location == null) {
                        continue;
                    }
                    BDLocation location = new BDLocation();
                    location.setLatitude(info.location.latitude);
                    location.setLongitude(info.location.longitude);
                    location.setAddr(new Address.Builder().address(info.address).city(info.city).build());
                    location.setLocationDescribe(info.name);
                    locations.add(location);
                }
                listener.onGetSucceed(locations, result);
            }

            // The detail and indoor callbacks are left empty because only searchInCity is issued
            // on this instance.
            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
            }
        });
        // pageNum counts from 0; with PAGE_CAPACITY 20, page 2 asks for results 41 to 60.
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city(city)
                .keyword(keyword)
                .pageNum(pageNum)
                .pageCapacity(PAGE_CAPACITY));
    }

    public interface GeoCodePoiListener {
        void onGetSucceed(BDLocation bdLocation, List<PoiInfo> poiInfos);

        void onGetFailed();
    }

    public interface PoiSearchListener {
        void onGetSucceed(List<BDLocation> list, PoiResult poiResult);

        void onGetFailed();
    }
}
