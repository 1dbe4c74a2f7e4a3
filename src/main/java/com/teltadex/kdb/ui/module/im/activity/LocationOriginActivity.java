/*
 * Shows a map screen for choosing and sending a location in a chat. The map is centred on a cached
 * or freshly located position, and each time it settles it reverse-geocodes its centre into a list
 * of nearby points. The first entry of that list becomes the current selection (mChoose* fields)
 * unless the user taps another row or picks a search result. The flags isMyLoc, isSelected,
 * isMoved and isLocation are shared by the map listener, the geocode callback and the click
 * handlers, and they decide which header row is put above the nearby points. Sending either hands
 * a saved map image to the static callback or returns the coordinates as an activity result.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.im.adapter.AroundPoiAdapter;
import com.teltadex.kdb.ui.widget.CustomExpandRecyclerView;
import com.teltadex.kdb.ui.widget.CustomLinearLayoutManager;
import com.teltadex.kdb.utils.CarLocationUtil;
import com.teltadex.kdb.utils.HtmlBlockUtils;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LocationOriginActivity extends FrameActivity {
    /**
     * Result extra keys, read from the intent that send() returns when mLocationType is 1.
     */
    public static final String CHOOSE_LANTITUDE = "choose_lantitude";
    public static final String CHOOSE_LONGTITUDE = "choose_longtitude";
    public static final String CHOOSE_ADDRESS_INFO = "choose_address_info";
    public static final String LOCATION_TYPEINT = "location_type";//地理位置的类型：0表示真实位置；1表示搜索
    private static final int SEARCH_POI_REQUEST_CODE = 123;
    @BindView(R.id.text_poi_search)
    TextView mTextPoiSearch;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.real_location_top)
    RelativeLayout mRealLocationTop;
    @BindView(R.id.iv_mlp_loading)
    ImageView ivMLPLoading;
    @BindView(R.id.lv_poi_list)
    CustomExpandRecyclerView mLvPoiList;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.iv_mylocation)
    ImageButton mImgMovetoCurrent;
    @BindView(R.id.iv_img_view)
    ImageView mImgView;
    @BindView(R.id.iv_img_currentlocation)
    ImageView mImgCurrentLocation;
    @BindView(R.id.fl_map)
    FrameLayout mFrameMapView;
    @BindView(R.id.fl_list)
    FrameLayout mFrameLayout;
    @BindView(R.id.relative_map)
    FrameLayout mRelatvieMap;
    /**
     * Fill and stroke colours for the accuracy circle; 0 as an ARGB colour int is fully
     * transparent, so no circle is drawn around the marker.
     */
    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    //声明、初始化地图控件定位图标
    BitmapDescriptor mCurrentMarker;
    private AroundPoiAdapter mAroundPoiAdapter;
    private List<PoiInfo> aroundPoiList;
    private int mLocationType = 0;
    private Context mContext;
    /**
     * The mChoose* fields hold the current selection. They are overwritten by
     * updatePoiListAdapter, by a row tap and by a search result, and send() reads them.
     */
    private double mChooseLantitude;//传递的纬度
    private double mChooseLongtitude;//传递的经度
    private String mChooseaddressInfo;//传递的位置详细信息
    private String mChoseBuidlName;//传递的建筑物名称
    private BDLocation mLocationBean;
    private BDLocation mCurrentBDLocation;
    /**
     * Static, so it is shared by every instance; start() sets it before launching, and
     * sendLocation() skips the call when it is null.
     */
    private static LocationProvider.Callback callback;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BaiduMap mBaiduMap;
    private LocationUtil locationUtil = new LocationUtil();
    private BDLocation originLoc = null;
    private BDLocation mMoveLoc;

    private BDLocation mSelectSearch;     //搜索的时候选择的地点



    /**
     * isMyLoc has priority over isSelected and isMoved when reverseGeoCode picks the header row;
     * only isSelected and isMoved are reset after use.
     */
    private boolean isMyLoc = true;      //是否是我的位置
    private boolean isLocation = false;   //用于onmapchanged里的判断，若是当前获取定位的就不进行逆地址获取了
    private boolean isSelected = false;   //当用户选择地点时候的判断
    /**
     * Set by loadBitmapFromView and cleared after the image is saved; while it is true, send()
     * ignores taps in snapshot mode.
     */
    private boolean isCreateBitmap;

    private boolean isMoved = false;


    /**
     * The callback must be stored before startActivity, because sendLocation reads it only when
     * the user sends.
     */
    public static void start(Context context, LocationProvider.Callback cb) {
        callback = cb;
        Intent intent = new Intent(context, LocationOriginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views are bound before findView uses them, initMap creates mBaiduMap
        // before showLocationMap needs it, and mContext is set before the loading handler loads
        // its animation.
        setContentView(R.layout.activity_location_origin);
        ButterKnife.bind(this);
        mTvTitle.setText(new HtmlBlockUtils().blockText("发送位置"));
        findView();
        mContext = LocationOriginActivity.this;
        initData();
        initMap();
        // A cached coordinate, if there is one, is drawn at once so the map is not empty; locate()
        // then asks for a fresh fix, which replaces it.
        if (CarLocationUtil.getCachedCoordinate() != null) {
            BDLocation bdLocation = CarLocationUtil.getCachedCoordinate();
            mCurrentBDLocation = bdLocation;
            mLocationBean = bdLocation;

            isMyLoc = true;      //是否是我的位置,刚开始第一次为默认定位的位置
            isSelected = false;  //此时还没有进行选则,所以为false;
            //进行定位后的操作
            showLocationMap(mLocationBean);
        }
        locate();
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    //搜索所需要的
    @OnClick(R.id.linear_search)
    public void search() {
        startActivityForResult(new Intent(this, SearchPoiActivity.class), SEARCH_POI_REQUEST_CODE);
    }

    @OnClick(R.id.btn_send)
    public void send() {
        // Returns early when PhoneCompat.isFastDoubleClick(2000) reports a repeated tap.
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }
        //0表示发送实景图 1表示发送位置信息
        if (mLocationType == 0) {
            if (isCreateBitmap) {
                return;
            }
            BaiduMap baiduMap = mMapView.getMap();
            // Mode 0 draws the map's own snapshot into mImgView and hides the live MapView, so
            // that rendering mRelatvieMap to a canvas later captures the map as an ordinary image
            // view together with whatever else that container holds.
            baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    mImgView.setImageBitmap(snapshot);
                    mMapView.setVisibility(View.GONE);
                    mImgView.setVisibility(View.VISIBLE);
                    mImgCurrentLocation.setVisibility(View.GONE);
                    // The 1000 ms delay leaves time for the swapped-in ImageView to be laid out
                    // before it is drawn.
                    mMapView.postDelayed(() -> {
                        PermissionGuideUtil.requestPermission(LocationOriginActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {

                                // Uses the container's measured size; if either side is below 1,
                                // loadBitmapFromView returns null, saveBitmap then returns null,
                                // and the callback receives a null file.
                                Bitmap b = loadBitmapFromView(mRelatvieMap, mRelatvieMap.getMeasuredWidth(), mRelatvieMap.getMeasuredHeight());
                                File file = null;
                                try {
                                    file = saveBitmap(LocationOriginActivity.this, b, System.currentTimeMillis()+"");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The live map is restored before finish() so the screen is
                                // consistent if finishing is delayed; sendLocation passes the
                                // saved file together with the mChoose* selection.
                                isCreateBitmap = false;
                                mMapView.setVisibility(View.VISIBLE);
                                mImgView.setVisibility(View.GONE);
                                mImgCurrentLocation.setVisibility(View.VISIBLE);
                                sendLocation(file);
                                finish();
                            } else {
                                // When storage permission is refused, only the views are restored;
                                // isCreateBitmap stays false because no bitmap was drawn, so the
                                // user can tap send again.
                                mMapView.setVisibility(View.VISIBLE);
                                mImgView.setVisibility(View.GONE);
                                mImgCurrentLocation.setVisibility(View.VISIBLE);
                                toast("请开启手机读写权限");
                            }
                        });
                    }, 1000);
                }
            });

        } else if (mLocationType == 1) {  //发送选择建筑的消息
            // Mode 1 returns the selection as RESULT_OK extras to the activity that started this
            // one; the callback is not used in this mode.
            Intent intent = new Intent();
            intent.putExtra(CHOOSE_LANTITUDE, mChooseLantitude);
            intent.putExtra(CHOOSE_LONGTITUDE, mChooseLongtitude);
            intent.putExtra(CHOOSE_ADDRESS_INFO, mChooseaddressInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(LocationOriginActivity.this);
        mLvPoiList.setLayoutManager(layoutManager);
        // Links the list to mFrameLayout and the my-location button through
        // CustomLinearLayoutManager's widget, with the value 280 passed as given.
        mLvPoiList.setMoveView(mFrameLayout, mImgMovetoCurrent, 280);
    }

    private void findView() {
        // A missing extra defaults to 0, the snapshot-and-callback mode of send().
        mLocationType = getIntent().getIntExtra(LOCATION_TYPEINT, 0);
        mImgMovetoCurrent.setOnClickListener(v -> {
            // Does nothing until a fix exists. Setting isMyLoc makes the next geocode result start
            // with the "my location" row built from mCurrentBDLocation.
            if (mLocationBean != null) {
                isMyLoc = true;
                LatLng newlatlng = new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude());
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(newlatlng);
                mBaiduMap.setMapStatus(mapStatusUpdate);
                reverseGeoCode(new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude())); //进行逆地址解析后
                // The spinner is only started when it is hidden, so a running animation and its
                // pending dismiss message are not stacked.
                if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                    loadingHandler.sendEmptyMessageDelayed(1, 0);
                }


            }
        });
    }

    public File saveBitmap(Context context, Bitmap mBitmap, String bitName) throws Exception {
        File fileFolder = null;
        File file = null;
        // Returns null when any argument is missing or empty, or when the folder cannot be
        // created. Otherwise it writes <bitName>.jpg at JPEG quality 100 in a fixed folder under
        // external storage and returns that file.
        if (mBitmap != null && context != null && !TextUtils.isEmpty(bitName)) {
            File file1 = Environment.getExternalStorageDirectory();
            fileFolder = new File(file1, "安家顾问");
            if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
                boolean result = fileFolder.mkdirs();// 创建文件夹
                if (!result) {
                    return null;
                }
            }
            file = new File(fileFolder, bitName + ".jpg");
            FileOutputStream out;
            out = new FileOutputStream(file.getPath());
            // 把位图输出到指定的文件中
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        }
        return file;
    }

    private void initMap() {
        //隐藏缩放控件、比例尺和百度的logo
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        // Hides the MapView child at index 1 only when it is an ImageView or ZoomControls, so any
        // other layout is left unchanged.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 定位
     */
    public void locate() {

        // Starts locating with repeated updates; the listener calls locationUtil.destroy() right
        // after handling a fix.
        locationUtil.locationCurrentPosition(LocationOriginActivity.this);
        locationUtil.setIntervalLocate(true);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                // Returns without touching the map when the view is already gone.
                if (mMapView==null){
                    return;
                }
                isMyLoc = true;      //是否是我的位置,刚开始第一次为默认定位的位置
                // isLocation makes onMapStatusChangeFinish skip the settle caused by this call's
                // animateMapStatus, because showLocationMap already reverse-geocodes the same
                // point.
                isLocation = true;
                mLocationBean = bdLocation;     //记录每次我的定位的地址
                mCurrentBDLocation = bdLocation;

                //进行定位后的操作
                showLocationMap(bdLocation);
                locationUtil.destroy();
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * Puts the scaled marker at the fix (accuracy radius from the fix), animates the camera to it
     * at zoom 16, then loads nearby points for that coordinate and shows the spinner until they
     * arrive.
     */
    private void showLocationMap(BDLocation bdLocation) {
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mCurrentMarker = BitmapDescriptorFactory
                .fromBitmap(zoomBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.img_my_location)));
        mBaiduMap
                .setMyLocationConfigeration(
                        new MyLocationConfiguration(mCurrentMode, false, mCurrentMarker,
                                accuracyCircleFillColor, accuracyCircleStrokeColor));
        mBaiduMap.setMyLocationData(locationData);
        LatLng cenpt = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.target(cenpt).zoom(16);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));//改变地图状态
        reverseGeoCode(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())); //进行逆地址解析后
        if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
            loadingHandler.sendEmptyMessageDelayed(1, 0);
        }
    }


    //进行截图所需要的
    private Bitmap loadBitmapFromView(View v, int width, int height) {
        // A null view or a side smaller than 1 returns null without setting isCreateBitmap.
        if (v == null || width < 1 || height < 1) {
            return null;
        }
        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // Lays the view out at the origin with the given size, so drawing it fills the new bitmap
        // from its top-left corner.
        v.layout(0, 0, width, height);
        v.draw(c);
        isCreateBitmap = true;
        return screenshot;
    }

    //逆地址解析后，对地址的列表进行加载.
    public void reverseGeoCode(LatLng latLng) {
        // The result replaces the list in place. The header row comes from mCurrentBDLocation if
        // isMyLoc, else from mSelectSearch if isSelected, else from the geocoded centre if
        // isMoved, and it is followed by all returned points. Example: isMyLoc true and 5 points
        // gives 6 rows, with row 0 as the current location.
        CarLocationUtil.getPoisByGeoCode(latLng.latitude, latLng.longitude, new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation bdLocation, List<PoiInfo> poiInfos) {
                // The list object is created once and then only cleared and refilled; the
                // row-click handler in updatePoiListAdapter relies on this, because it keeps the
                // first reference it saw.
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                if (null != poiInfos) {
                    if (isMyLoc) {          //当用户刚进去或者点击我的位置跳回的列表
                        PoiInfo info = new PoiInfo();
                        // When isMyLoc is true, mCurrentBDLocation must already be set, either
                        // from the cache or from a fix.
                        info.name = mCurrentBDLocation.getLocationDescribe();
                        info.address = mCurrentBDLocation.getAddrStr();
                        info.location = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());//"我的位置"
                        aroundPoiList.add(info);
                    } else if (isSelected) {
                        PoiInfo info = new PoiInfo();
                        info.name = mSelectSearch.getLocationDescribe();
                        info.address = mSelectSearch.getAddrStr();
                        info.location = new LatLng(mSelectSearch.getLatitude(), mSelectSearch.getLongitude());
                        aroundPoiList.add(info);
                        isSelected = false;
                    } else if (isMoved) {
                        PoiInfo info = new PoiInfo();
                        info.name = bdLocation.getLocationDescribe();
                        info.address = bdLocation.getAddrStr();
                        Log.i("info", "onGetSucceed: ==!!++"+bdLocation.getLocationDescribe());
                        info.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        aroundPoiList.add(info);
                        isMoved = false;
                    }
                    aroundPoiList.addAll(poiInfos);
                } else {
                    // With no points, the cleared list stays empty and the adapter is not updated,
                    // so the spinner stays until the 30000 ms dismiss message hides it.
                    toast("该周边没有热点");
                }

                if (aroundPoiList != null && aroundPoiList.size() > 0) {
                    updatePoiListAdapter(aroundPoiList, -1);
                }
            }

            @Override
            public void onGetFailed() {
                toast("抱歉，未能找到结果");
            }
        });
    }

    /**
     * 更新adapter
     *
     * @param poiInfo
     */
    private void updatePoiListAdapter(List<PoiInfo> poiInfo, int newCheckIndex) {
        // Requires a non-empty list, because row 0 is read below; reverseGeoCode only calls this
        // when the size is above 0.
        ivMLPLoading.clearAnimation();
        ivMLPLoading.setVisibility(View.GONE);
        mLvPoiList.setVisibility(View.VISIBLE);
        if (mAroundPoiAdapter == null) {
            mAroundPoiAdapter = new AroundPoiAdapter(poiInfo);
            // The click subscription is made once, on the first list reference. A tapped row is
            // highlighted by its index, the map jumps to it, and its coordinates, address and name
            // become the selection that send() uses.
            mAroundPoiAdapter.getOnItemClick().subscribe(info -> {
                mAroundPoiAdapter.setNewList(poiInfo.indexOf(info));

                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(info.location);
                mBaiduMap.setMapStatus(mapStatusUpdate);

                BDLocation bdLocation = new BDLocation();
                bdLocation.setLatitude(info.location.latitude);
                bdLocation.setLongitude(info.location.longitude);
                bdLocation.setLocationDescribe(info.name);
                originLoc = bdLocation;
                mChooseLantitude = info.location.latitude;
                mChooseLongtitude = info.location.longitude;
                mChooseaddressInfo = info.address;
                mChoseBuidlName = info.name;
            });
            mLvPoiList.setAdapter(mAroundPoiAdapter);
        } else {
            // Later results reuse the adapter and only replace its data.
            mAroundPoiAdapter.setNewList(poiInfo, newCheckIndex);
        }
        // Every refresh selects row 0 and copies it into the selection, so a row tapped earlier is
        // replaced whenever the map settles again.
        mAroundPoiAdapter.setNewList(0);
        PoiInfo info = poiInfo.get(0);
        mChooseLantitude = info.location.latitude;
        mChooseLongtitude = info.location.longitude;
        mChooseaddressInfo = info.address;
        mChoseBuidlName = info.name;
        originLoc = new BDLocation();
        originLoc.setAddr(new Address.Builder().street(aroundPoiList.get(0).address).build());
        originLoc.setLocationDescribe(aroundPoiList.get(0).name);
        originLoc.setLatitude(aroundPoiList.get(0).location.latitude);
        originLoc.setLongitude(aroundPoiList.get(0).location.longitude);
    }

    /**
     * 选择位置返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply from the search screen is handled; its data is expected to carry
        // a BDLocation under "selectedLoc".
        if (SEARCH_POI_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            // Clearing isMyLoc and setting isSelected makes the next geocode put the chosen place
            // first; isSelected is cleared once that row is added.
            isMyLoc = false;      //是否是我的位置
            isSelected = true;
            BDLocation bdLocation = (BDLocation) data.getParcelableExtra("selectedLoc");
            mChooseLantitude = bdLocation.getLatitude();
            mChooseLongtitude = bdLocation.getLongitude();
            mChooseaddressInfo = bdLocation.getAddrStr();
            mChoseBuidlName = bdLocation.getLocationDescribe();
            mSelectSearch = bdLocation;
            LatLng newlatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newLatLng(newlatlng);
            // The map is recentred straight away and the selection is filled from the search
            // result before the nearby points arrive.
            mBaiduMap.setMapStatus(mapStatusUpdate);
            reverseGeoCode(newlatlng);   //进行逆地址解析后
            if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                loadingHandler.sendEmptyMessageDelayed(1, 0);
            }

        }
    }

    //地图状态监听对象
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        //地图状态发生变化时
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        //地图状态变化结束时
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // A one-shot skip: only the settle that follows a fix set isLocation is ignored, and
            // every other settle, such as a drag or a jump, reverse-geocodes the new centre.
            if (isLocation) {
                isLocation = false;
                return;
            }
            // isMoved makes the header row the geocoded centre; clearing isMyLoc stops the
            // current-location row from taking priority.
            isMoved = true;

            isMyLoc = false;      //是否是我的位置
            LatLng mapcenter = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);//拖动地图后手指离开屏幕时中心点坐标
            reverseGeoCode(mapcenter);
            if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                loadingHandler.sendEmptyMessageDelayed(1, 0);
            }
        }

        //地图状态改变开始时
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }
    };

    /**
     * The loading spinner is hidden automatically 30000 ms (30 s) after it starts.
     */
    private static final int DELAY_DISMISS = 30000;
    //loadingview的设置
    Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 hides the list and starts the spinner, then queues message 0 to stop it
            // after DELAY_DISMISS. Message 0 only hides the spinner, and updatePoiListAdapter
            // shows the list again.
            switch (msg.what) {
                case 0:
                    if (ivMLPLoading != null) {
                        ivMLPLoading.clearAnimation();
                        ivMLPLoading.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_loading_animation);
                    mLvPoiList.setVisibility(View.GONE);
                    ivMLPLoading.setVisibility(View.VISIBLE);
                    ivMLPLoading.startAnimation(loadingAnimation);
                    // 隐藏状态直接跳过
                    if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.VISIBLE) {
                        loadingHandler.sendEmptyMessageDelayed(0, DELAY_DISMISS);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mBaiduMap.clear();
        mMapView.onDestroy();
        super.onDestroy();
    }


    //回调
    private void sendLocation(File file) {
        if (callback != null) {
            // The arguments are passed as longitude, latitude, address, name, file.
            callback.onSuccess(mChooseLongtitude, mChooseLantitude, mChooseaddressInfo, mChoseBuidlName, file);
        }
    }

    /**
     * Scales by one factor so the marker fits inside 40×60 pixels and keeps its aspect ratio.
     * Example: a 80×80 image gives min(40/80, 60/80) = 0.5, so the result is 40×40.
     */
    private Bitmap zoomBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float px = 40;
        float py = 60;
        float scaleWidht = Math.min(px / width, py / height);
        float scaleHeight = scaleWidht;
        Matrix m = new Matrix();
        m.postScale(scaleWidht, scaleHeight);
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        return resizeBitmap;
    }
}
