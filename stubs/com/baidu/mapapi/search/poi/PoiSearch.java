// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry. There is no search
// service here: a search answers, on the main thread, from the points of interest it is given
// through the static setStandInPois(...): those matching the keyword (name or address) within the
// radius of the position, or in the city; none found answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PoiSearch {

    private static final List<PoiInfo> STAND_IN_POIS = new CopyOnWriteArrayList<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /**
     * The points of interest that searches answer from; null or empty clears them.
     */
    public static void setStandInPois(List<PoiInfo> pois) {
        STAND_IN_POIS.clear();
        if (pois != null) {
            STAND_IN_POIS.addAll(pois);
        }
    }

    public static List<PoiInfo> getStandInPois() {
        return new ArrayList<>(STAND_IN_POIS);
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (mDestroyed || option == null || option.mLocation == null || TextUtils.isEmpty(option.mKeyword)) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : STAND_IN_POIS) {
            if (poi.location == null || !matches(poi, option.mKeyword)) {
                continue;
            }
            double distance = DistanceUtil.getDistance(option.mLocation, poi.location);
            if (option.mRadius > 0 && distance > option.mRadius) {
                continue;
            }
            poi.distance = (int) Math.round(distance);
            found.add(poi);
        }
        // Only the near-to-far order is applied here; comprehensive, the default, leaves the hits
        // in the order they were given to setStandInPois, unlike the Baidu service, which ranks
        // them itself.
        if (option.mSortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, (a, b) -> Integer.compare(a.distance, b.distance));
        }
        answer(found, option.mPageNum, option.mPageCapacity);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (mDestroyed || option == null || TextUtils.isEmpty(option.mKeyword)) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : STAND_IN_POIS) {
            boolean inCity = TextUtils.isEmpty(option.mCity) || TextUtils.isEmpty(poi.city)
                    || poi.city.contains(option.mCity) || option.mCity.contains(poi.city);
            if (inCity && matches(poi, option.mKeyword)) {
                found.add(poi);
            }
        }
        answer(found, option.mPageNum, option.mPageCapacity);
        return true;
    }

    private static boolean matches(PoiInfo poi, String keyword) {
        return (poi.name != null && poi.name.contains(keyword))
                || (poi.address != null && poi.address.contains(keyword));
    }

    private void answer(List<PoiInfo> found, int pageNum, int pageCapacity) {
        final PoiResult result;
        int capacity = pageCapacity > 0 ? pageCapacity : 10;
        int from = Math.max(0, pageNum) * capacity;
        if (from >= found.size()) {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        } else {
            List<PoiInfo> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + capacity)));
            result = new PoiResult(page, pageNum, capacity, found.size());
        }
        mHandler.post(() -> {
            OnGetPoiSearchResultListener listener = mListener;
            if (!mDestroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
