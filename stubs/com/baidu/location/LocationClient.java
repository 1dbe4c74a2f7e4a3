// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry. There is no location
// device here: start() and requestLocation() answer the registered listeners, on the main thread,
// with the position from a setting: the static setStandInLocation(...) if set, else the system
// property "baidu.location" as "latitude,longitude[,province,city,district,street]". Without a
// setting the answer is a failed fix (TypeCriteriaException, no position). With a scan span of
// 1000 ms or more the answer repeats at that interval until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";

    private static volatile BDLocation sStandInLocation;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private BDLocation mLastLocation;

    public LocationClient(Context context) {
    }

    public LocationClient(Context context, LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    /**
     * Sets the position every client answers with; null clears it.
     */
    public static void setStandInLocation(BDLocation location) {
        sStandInLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        deliver();
    }

    public void restart() {
        mStarted = true;
        deliver();
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mRepeat);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Asks for a new fix; 0 when asked, 1 when the client is not started.
     */
    public int requestLocation() {
        // Even with no listener registered, this stub returns 0 here, unlike the SDK, which
        // answers 2 in that case.
        if (!mStarted) {
            return 1;
        }
        deliver();
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return mLastLocation;
    }

    private final Runnable mRepeat = this::deliver;

    private void deliver() {
        mHandler.removeCallbacks(mRepeat);
        mHandler.post(() -> {
            if (!mStarted) {
                return;
            }
            if (mOption.getScanSpan() >= 1000) {
                mHandler.removeCallbacks(mRepeat);
                mHandler.postDelayed(mRepeat, mOption.getScanSpan());
            }
            // The location mode, the GPS switch and the option's address, description and
            // point-of-interest settings are never read. The fix carries only what the setting
            // holds, while the SDK fills those parts as the option asks.
            BDLocation location = currentLocation();
            // Only the label changes. The latitude and longitude stay as they were set, whereas
            // the SDK gives them converted into the requested coordinate system.
            location.setCoorType(mOption.getCoorType());
            if (location.getLocType() != BDLocation.TypeCriteriaException) {
                mLastLocation = location;
            }
            for (Object listener : mListeners) {
                if (listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                } else if (listener instanceof BDLocationListener) {
                    ((BDLocationListener) listener).onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation currentLocation() {
        BDLocation standIn = sStandInLocation;
        if (standIn != null) {
            BDLocation copy = new BDLocation(standIn);
            if (copy.getLocType() == BDLocation.TypeNone) {
                copy.setLocType(BDLocation.TypeNetWorkLocation);
            }
            return copy;
        }
        BDLocation location = new BDLocation();
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (!TextUtils.isEmpty(setting)) {
            String[] parts = setting.split(",");
            try {
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setRadius(30f);
                location.setLocType(BDLocation.TypeNetWorkLocation);
                location.setAddr(new Address.Builder()
                        .province(part(parts, 2))
                        .city(part(parts, 3))
                        .district(part(parts, 4))
                        .street(part(parts, 5))
                        .build());
                return location;
            } catch (RuntimeException e) {
                location = new BDLocation();
            }
        }
        location.setLocType(BDLocation.TypeCriteriaException);
        return location;
    }

    private static String part(String[] parts, int index) {
        return parts.length > index && !parts[index].trim().isEmpty() ? parts[index].trim() : null;
    }
}
