// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: converts between
// screen points of the map view and positions, from the map's centre and zoom (Web Mercator,
// 256 pixels for the world at zoom 0).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    private static double lngToX(double lng, double world) {
        return (lng + 180.0) / 360.0 * world;
    }

    private static double latToY(double lat, double world) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, lat));
        double rad = Math.toRadians(clamped);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * world;
    }

    private static double xToLng(double x, double world) {
        return x / world * 360.0 - 180.0;
    }

    private static double yToLat(double y, double world) {
        double n = Math.PI * (1 - 2 * y / world);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * Both conversions use only the status's target and zoom, ignoring rotate and overlook. The
     * SDK's projection follows the map as it is drawn, turned or tilted.
     */
    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return null;
        }
        MapStatus status = mMap.getMapStatus();
        double world = worldSize(status.zoom);
        double centerX = lngToX(status.target.longitude, world);
        double centerY = latToY(status.target.latitude, world);
        double x = centerX + point.x - mMap.getViewWidth() / 2.0;
        double y = centerY + point.y - mMap.getViewHeight() / 2.0;
        return new LatLng(yToLat(y, world), xToLng(x, world));
    }

    public Point toScreenLocation(LatLng position) {
        if (position == null) {
            return null;
        }
        MapStatus status = mMap.getMapStatus();
        double world = worldSize(status.zoom);
        double dx = lngToX(position.longitude, world) - lngToX(status.target.longitude, world);
        double dy = latToY(position.latitude, world) - latToY(status.target.latitude, world);
        return new Point((int) Math.round(mMap.getViewWidth() / 2.0 + dx),
                (int) Math.round(mMap.getViewHeight() / 2.0 + dy));
    }

    /**
     * Zoom level at which the bounds fit into the view (within the map's zoom range).
     */
    float zoomToFit(double north, double south, double east, double west, int width, int height) {
        if (width <= 0 || height <= 0) {
            return mMap.getMapStatus().zoom;
        }
        double spanX = (lngToX(east, 256) - lngToX(west, 256));
        double spanY = (latToY(south, 256) - latToY(north, 256));
        if (spanX <= 0 && spanY <= 0) {
            return mMap.getMapStatus().zoom;
        }
        double zoomX = spanX > 0 ? Math.log(width / spanX) / Math.log(2) : Double.MAX_VALUE;
        double zoomY = spanY > 0 ? Math.log(height / spanY) / Math.log(2) : Double.MAX_VALUE;
        return (float) Math.min(zoomX, zoomY);
    }
}
