/*
 * Shows one destination on a Baidu map together with the device's own position. onCreate reads a
 * title, subtitle and coordinates from the intent built by call2LocationInformationActivity, then
 * passes the coordinates to setMapBitmap. setMapBitmap places the destination marker and, once
 * location permission is granted, asks LocationUtil for a fix. When the fix arrives, the callback
 * draws the device marker, centers on it, and 500 ms later picks a zoom level from the
 * device-to-destination distance. move relies on the stored fix and navigation on the intent
 * coordinates; both are click targets wired up by the view binding.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.im.utils.JumpMapUtil;
import com.teltadex.kdb.ui.module.im.widget.CustomerPopuWindow;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;

import java.io.File;

public class LocationInformationActivity extends FrameActivity {

    /**
     * Extra keys shared by call2LocationInformationActivity and onCreate, so writer and reader
     * always use the same names.
     */
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    private static final String locationAddTitle = "locationAddTitle";
    private static final String locationAddSubTitle = "locationAddSubTitle";

    MapView mMapView;
    TextView mTvBuildName;
    TextView mTvAddress;

    /**
     * Destination coordinates read from the intent; both stay 0.0 when the extras are missing.
     */
    private double longtude;
    private double latitude;
    private CustomerPopuWindow customerPopupWindow;
    private String[] navigationType;
    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    BaiduMap mBaiduMap;
    BitmapDescriptor mCurrentMarker;
    MyLocationConfiguration.LocationMode mCurrentMode;
    // 地图Level配置量
    final int[] levelDistanceArray = { 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    /**
     * Paired with levelDistanceArray by index, and both hold 18 entries: a distance of at least
     * levelDistanceArray[i] but below the next entry selects zoom levelsArray[i], so a longer
     * distance gives a wider view.
     */
    final int[] levelsArray = { 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};

    LocationUtil locationUtil = new LocationUtil();
    /**
     * Device position from the latest fix; 0.0 until the location callback first runs.
     */
    double locatLatitude;
    double locatLongitude;
    double buildLongitude;
    double buildLatitude;
    private int indexSex = -1;

    // 弹窗点击：取消按钮关闭弹窗
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BuriedPointManager.distributePoint(view);
            // Copies the parent's tag under TAG_CLASS_NAME onto the clicked view as a string. A
            // missing parent tag becomes the text "null".
            view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
            if (view.getId() == R.id.pop_cancel) {
                customerPopupWindow.dismiss();
            }
        }
    };


    /**
     * Builds the intent this activity expects, storing the coordinates as double extras under the
     * key constants above.
     */
    public static Intent call2LocationInformationActivity(Context context, String mLocationAddTitle, String mLocationAddSubTitle, double mLocationLongitude, double mLocationLatitude ) {
        Intent intent = new Intent(context, LocationInformationActivity.class);
        intent.putExtra(locationAddTitle, mLocationAddTitle);
        intent.putExtra(locationAddSubTitle, mLocationAddSubTitle);
        intent.putExtra(locationLongitude, mLocationLongitude);
        intent.putExtra(locationLatitude, mLocationLatitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_information);
        // Binding must follow setContentView so the views exist, and must precede setMapBitmap,
        // which dereferences mMapView.
        ButterKnife.bind(this);

        mTvBuildName.setText(getIntent().getStringExtra(locationAddTitle));
        mTvAddress.setText(getIntent().getStringExtra(locationAddSubTitle));
        longtude = getIntent().getDoubleExtra(locationLongitude, 0);
        latitude = getIntent().getDoubleExtra(locationLatitude, 0);

        setMapBitmap(longtude,latitude);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        if (customerPopupWindow != null && customerPopupWindow.isShowing()) {
            customerPopupWindow.dismiss();
        }
        if (locationUtil != null) {
            locationUtil.destroy();
        }
    }

    /**
     * Recenters on the stored device fix without changing zoom; before any fix arrives this pans
     * to (0, 0).
     */
    void  move(){
        LatLng latLng = new LatLng(locatLatitude, locatLongitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.setMapStatus(msu);
    }

    void navigation() {
       // Hands over the destination from the intent, latitude first, not the device position.
       JumpMapUtil.jumpMap(this, latitude, longtude);
    }


    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }
    /**
     * The latitude parameter shadows the field, but onCreate passes the same values, so both refer
     * to the destination.
     */
    private void setMapBitmap(double longitude, double latitude) {
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        //定位图标
        BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_starting_point);
        // LatLng takes latitude first, while this method receives longitude first.
        LatLng ll = new LatLng(latitude, longitude);
        OverlayOptions option = new MarkerOptions().position(ll)
                .icon(mBitmapDescriptor);
        mBaiduMap.addOverlay(option);

        // 设置地图是否可以滑动，true:可以，fasle：不可以
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mMapView.showZoomControls(true);
        mMapView.showScaleControl(true);

        // The device fix is requested only when the permission result is true; if it is denied,
        // the destination marker stays on the map without a device position.
        PermissionGuideUtil.requestPermission(LocationInformationActivity.this, PermissionCode.PERMISSION_LOCATION_MAP).subscribe(aBoolean -> {
            if (aBoolean) {
                locationUtil.locationCurrentPosition(LocationInformationActivity.this);
                locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                    @Override
                    public void onShowMapLocationListener(BDLocation location) {
                        locatLatitude = location.getLatitude();
                        locatLongitude = location.getLongitude();
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_my_location);
                        // 将Bitmap缩放到合适的大小
                        bitmap = zoomBitmap(bitmap);
                        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(bitmap);
                        // Replaces the default location icon with the scaled bitmap in NORMAL
                        // mode.
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor));
                        LatLng mLatLng = new LatLng(locatLatitude, locatLongitude);
                        buildLongitude = mLatLng.longitude;
                        buildLatitude = mLatLng.latitude;
                        // Accuracy and direction are fixed values here, not taken from the fix.
                        MyLocationData config = new MyLocationData.Builder().accuracy(45)
                                .direction(100).latitude(mLatLng.latitude).longitude(mLatLng.longitude).build();
                        mBaiduMap.setMyLocationData(config);
                        MapStatus.Builder builder = new MapStatus.Builder();
                        // Zooms to 18 on the device first; the delayed step below may then widen
                        // the view.
                        builder.target(mLatLng).zoom(18.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                        // The loop keeps the last index whose threshold the distance reaches,
                        // because levelDistanceArray ascends. Example: 750 m passes thresholds up
                        // to 500 (index 5), so the zoom becomes levelsArray[5] = 15. Under 10 m no
                        // index matches and zoom 18 stays; 2,000,000 m or more gives index 17 and
                        // zoom 3.
                        mMapView.postDelayed(() -> {
                            double distanceMe = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location
                                    .getLongitude()), new LatLng(latitude, longitude));
                            int position = -1;
                            for (int i = 0; i < levelDistanceArray.length; i++) {
                                if (distanceMe >= levelDistanceArray[i]) {
                                    position = i;
                                }
                            }
                            if (position != -1) {
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom
                                        (levelsArray[position]).build()));
                            }

                        }, 500);

                        // Stops locating after the first fix, so later fixes never move the map
                        // again; onDestroy calls destroy as well.
                        locationUtil.destroy();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            } else {
                toast("请开启定位权限");
            }
        });
    }

    /**
     * Scales uniformly to fit within 40 by 60 pixels while keeping the aspect ratio. Example: an
     * 80 by 80 bitmap gives width scale 0.5 and height scale 0.75; the smaller factor 0.5 yields a
     * 40 by 40 result.
     */
    final Bitmap zoomBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 40;
        int newHeight = 60;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight); // 为了防止图片不会变形
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
