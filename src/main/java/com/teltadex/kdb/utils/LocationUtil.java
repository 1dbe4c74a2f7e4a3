package com.teltadex.kdb.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;

import javax.inject.Inject;

/**
 * Device location through the Baidu location SDK (BD-09 coordinates, with address, description
 * and nearby POIs). One fix by default; setIntervalLocate(true) keeps reporting every few seconds
 * until destroy. Each good fix is also cached in CarLocationUtil.
 */
public class LocationUtil {

    /**
     * Interval between fixes in interval mode, in ms.
     */
    private static final int INTERVAL_MILLIS = 5000;

    private LocationClient mLocationClient;
    private ShowMapLocationListener mShowMapLocationListener;
    private LatToAdressListner mLatToAdressListner;
    private GeoCoder mGeoCoder;
    private boolean mIntervalLocate;

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (isValid(location)) {
                CarLocationUtil.setCachedCoordinate(location);
                if (mShowMapLocationListener != null) {
                    mShowMapLocationListener.onShowMapLocationListener(location);
                }
            } else if (mShowMapLocationListener != null) {
                mShowMapLocationListener.onFailed();
            }
            if (!mIntervalLocate && mLocationClient != null) {
                mLocationClient.stop();
            }
        }
    };

    @Inject
    public LocationUtil() {
    }

    /**
     * Starts locating; results go to the ShowMapLocationListener (which may be set before or
     * right after this call). A running request is restarted.
     */
    public void locationCurrentPosition(Context context) {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context.getApplicationContext());
            mLocationClient.registerLocationListener(mListener);
        }
        mLocationClient.setLocOption(buildOption());
        if (mLocationClient.isStarted()) {
            mLocationClient.restart();
        } else {
            mLocationClient.start();
        }
    }

    /**
     * True keeps locating every few seconds; false (the default) stops after one result. Takes
     * effect at the next locationCurrentPosition, or at once on a running client.
     */
    public void setIntervalLocate(boolean intervalLocate) {
        mIntervalLocate = intervalLocate;
        if (mLocationClient != null) {
            mLocationClient.setLocOption(buildOption());
        }
    }

    public void setShowMapLocationListener(ShowMapLocationListener listener) {
        mShowMapLocationListener = listener;
    }

    public void setLatToAdressListner(LatToAdressListner listener) {
        mLatToAdressListner = listener;
    }

    /**
     * Fallback when no fix can be had: finds the position of the city chosen in the app (or of
     * the last known fix's city) and reports it to the LatToAdressListner. Nothing is reported
     * when no city is known or it cannot be found.
     */
    public void reverseGeoCode() {
        String city = null;
        BDLocation cached = CarLocationUtil.getCachedCoordinate();
        if (cached != null && !TextUtils.isEmpty(cached.getCity())) {
            city = cached.getCity();
        }
        if (TextUtils.isEmpty(city)) {
            city = new PrefManager(PreferenceManager.getDefaultSharedPreferences(App.getInstance())).getCityName();
        }
        if (TextUtils.isEmpty(city)) {
            return;
        }
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        final String cityName = city;
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                    return;
                }
                if (mLatToAdressListner != null) {
                    mLatToAdressListner.onLatToAdress(TextUtils.isEmpty(result.getAddress()) ? cityName : result.getAddress(), result.getLocation());
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
        mGeoCoder.geocode(new GeoCodeOption().city(cityName).address(cityName));
    }

    /**
     * Stops locating and releases the SDK objects; the util can be started again afterwards.
     */
    public void destroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
    }

    private LocationClientOption buildOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(mIntervalLocate ? INTERVAL_MILLIS : 0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        return option;
    }

    /**
     * GPS, network and offline fixes count; every other result type is a failure.
     */
    private static boolean isValid(BDLocation location) {
        if (location == null) {
            return false;
        }
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
    }

    public interface ShowMapLocationListener {
        void onShowMapLocationListener(BDLocation bdLocation);

        void onFailed();
    }

    /**
     * Receives the position found by reverseGeoCode and its address.
     */
    public interface LatToAdressListner {
        void onLatToAdress(String adress, LatLng latLng);
    }
}
