// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry. The map of a map view:
// it keeps its overlays, markers, info window, own-location data and status (centre and zoom),
// applies status updates and tells the listeners, and answers taps on markers; it draws nothing.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    /** Reason given to onMapStatusChangeStart: a gesture. */
    public static final int REASON_GESTURE = 1;
    /** Reason given to onMapStatusChangeStart: a status update from code. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    /** Where a new map looks before it is told otherwise. */
    private static final LatLng DEFAULT_CENTER = new LatLng(39.914935, 116.403119);

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> mOverlays = new CopyOnWriteArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);

    private volatile MapStatus mStatus = new MapStatus(DEFAULT_CENTER, 12f, 0f, 0f, null);
    private float mMinZoom = MIN_ZOOM;
    private float mMaxZoom = MAX_ZOOM;

    private OnMapStatusChangeListener mStatusChangeListener;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;
    private OnMapLoadedCallback mMapLoadedCallback;

    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MyLocationConfiguration mMyLocationConfiguration;
    private InfoWindow mInfoWindow;

    BaiduMap(View view) {
        mView = view;
    }

    int getViewWidth() {
        return mView.getWidth();
    }

    int getViewHeight() {
        return mView.getHeight();
    }

    // ---- overlays ----

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        mOverlays.add(overlay);
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions option : options) {
                added.add(addOverlay(option));
            }
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
    }

    void bringToTop(Marker marker) {
        if (mOverlays.remove(marker)) {
            mOverlays.add(marker);
        }
    }

    /**
     * Removes every overlay and the info window.
     */
    public final void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.map = null;
        }
        mOverlays.clear();
        mInfoWindow = null;
    }

    /**
     * The markers on the map whose position lies in the bounds (all markers for null bounds).
     */
    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : mOverlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (bounds == null || bounds.contains(marker.getPosition())) {
                    markers.add(marker);
                }
            }
        }
        return markers;
    }

    // ---- status ----

    public final MapStatus getMapStatus() {
        return mStatus;
    }

    /**
     * The region the map may show: the whole map unless limits were set.
     */
    public final LatLngBounds getMapStatusLimit() {
        return new LatLngBounds.Builder()
                .include(new LatLng(85.0511, 180))
                .include(new LatLng(-85.0511, -180))
                .build();
    }

    public final void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        mMaxZoom = Math.min(MAX_ZOOM, max);
        mMinZoom = Math.max(MIN_ZOOM, min);
        mStatus = new MapStatus(mStatus.target, clampZoom(mStatus.zoom), mStatus.rotate, mStatus.overlook, null);
    }

    public final float getMaxZoomLevel() {
        return mMaxZoom;
    }

    public final float getMinZoomLevel() {
        return mMinZoom;
    }

    private float clampZoom(float zoom) {
        return Math.max(mMinZoom, Math.min(mMaxZoom, zoom));
    }

    public final void setMapStatus(MapStatusUpdate update) {
        applyUpdate(update, REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        applyUpdate(update, REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        // durationMs is ignored: the status jumps straight to its end, whereas the SDK animates
        // over that time.
        applyUpdate(update, REASON_DEVELOPER_ANIMATION);
    }

    private void applyUpdate(MapStatusUpdate update, int reason) {
        if (update == null) {
            return;
        }
        MapStatus old = mStatus;
        LatLng target = old.target;
        float zoom = old.zoom;
        float rotate = old.rotate;
        float overlook = old.overlook;
        if (update.status != null) {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = update.status.zoom;
            }
            rotate = update.status.rotate;
            overlook = update.status.overlook;
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            if (getViewWidth() > 0 && getViewHeight() > 0
                    && !update.bounds.northeast.equals(update.bounds.southwest)) {
                zoom = mProjection.zoomToFit(update.bounds.northeast.latitude, update.bounds.southwest.latitude,
                        update.bounds.northeast.longitude, update.bounds.southwest.longitude,
                        getViewWidth(), getViewHeight());
            }
        }
        moveTo(target, zoom, rotate, overlook, reason);
    }

    void moveTo(LatLng target, float zoom, float rotate, float overlook, int reason) {
        MapStatus status = new MapStatus(target, clampZoom(zoom), rotate, overlook, null);
        mStatus = status;
        mStatus = new MapStatus(status.target, status.zoom, rotate, overlook, visibleBounds());
        notifyStatusChanged(mStatus, reason);
    }

    private LatLngBounds visibleBounds() {
        int width = getViewWidth();
        int height = getViewHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new LatLngBounds.Builder()
                .include(mProjection.fromScreenLocation(new Point(0, 0)))
                .include(mProjection.fromScreenLocation(new Point(width, height)))
                .build();
    }

    private void notifyStatusChanged(final MapStatus status, final int reason) {
        mHandler.post(() -> {
            OnMapStatusChangeListener listener = mStatusChangeListener;
            if (listener != null) {
                // All four callbacks run back to back in one post, and each gets the final status.
                // The SDK instead reports the move as it begins, while it proceeds and when it
                // ends.
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, reason);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        });
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final Projection getProjection() {
        return mProjection;
    }

    // ---- own location ----

    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public final MyLocationData getLocationData() {
        return mMyLocationData;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public final void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public final MyLocationConfiguration getLocationConfiguration() {
        return mMyLocationConfiguration;
    }

    // ---- info window ----

    public final void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
    }

    public final void hideInfoWindow() {
        mInfoWindow = null;
    }

    public final InfoWindow getInfoWindow() {
        return mInfoWindow;
    }

    // ---- listeners ----

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mMapLoadedCallback = callback;
    }

    /**
     * The loaded callback fires as soon as the view first gets a size, since this stub loads no
     * map, unlike the SDK, which calls it once the map has loaded.
     */
    void onViewSized() {
        if (mStatus.bound == null) {
            mStatus = new MapStatus(mStatus.target, mStatus.zoom, mStatus.rotate, mStatus.overlook, visibleBounds());
        }
        OnMapLoadedCallback callback = mMapLoadedCallback;
        if (callback != null) {
            mMapLoadedCallback = null;
            callback.onMapLoaded();
        }
    }

    /**
     * A tap on the view: the topmost visible marker whose icon covers the point gets the marker
     * click, else the map gets a map click with the position tapped.
     */
    void dispatchTap(float x, float y) {
        List<Overlay> overlays = new ArrayList<>(mOverlays);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (!(overlay instanceof Marker) || !overlay.isVisible()) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Point anchor = mProjection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            int width = icon != null ? icon.getWidth() : 0;
            int height = icon != null ? icon.getHeight() : 0;
            float left = anchor.x - width * marker.anchorX;
            float top = anchor.y - height * marker.anchorY;
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                if (mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker)) {
                    return;
                }
                break;
            }
        }
        // onMapPoiClick is never called in this stub, since it has no map points of interest to
        // hit; the SDK calls it when one is tapped.
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(mProjection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /**
     * A drag on the view moves the centre by the distance dragged.
     */
    void dispatchScroll(float dx, float dy, boolean finished) {
        if (!mUiSettings.isScrollGesturesEnabled()) {
            return;
        }
        if (dx != 0 || dy != 0) {
            Point center = new Point(getViewWidth() / 2 + (int) dx, getViewHeight() / 2 + (int) dy);
            LatLng target = mProjection.fromScreenLocation(center);
            mStatus = new MapStatus(target, mStatus.zoom, mStatus.rotate, mStatus.overlook, null);
        }
        // Listeners hear of a drag only when it finishes, while the SDK also reports status
        // changes as the map moves during the gesture.
        if (finished) {
            moveTo(mStatus.target, mStatus.zoom, mStatus.rotate, mStatus.overlook, REASON_GESTURE);
        }
    }

    /**
     * Answers a picture of the map: a blank bitmap of the view's size, as nothing is drawn.
     */
    public final void snapshot(final SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        final int width = Math.max(1, getViewWidth());
        final int height = Math.max(1, getViewHeight());
        mHandler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFF5F3F0);
            callback.onSnapshotReady(bitmap);
        });
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
