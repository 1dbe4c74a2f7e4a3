/*
 * Converts a point between the two map coordinate systems in polar form: a fixed offset plus small
 * sine and cosine corrections on radius and angle. The reverse direction subtracts the same offset
 * and corrections in the opposite order. Each method takes latitude first, then longitude.
 */
package com.teltadex.kdb.utils;

/**
 * Converts between GCJ-02 (Tencent/AMap, used by the server) and BD-09 (Baidu map) coordinates.
 * Both return {latitude, longitude}.
 */
public class MapCoordinaTetransformUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private MapCoordinaTetransformUtil() {
    }

    public static double[] mapTengxunToBaidu(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // The math treats longitude as x and latitude as y, but the array returns latitude first,
        // matching the parameter order.
        return new double[]{bdLat, bdLng};
    }

    public static double[] mapBaiduToTengxun(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
