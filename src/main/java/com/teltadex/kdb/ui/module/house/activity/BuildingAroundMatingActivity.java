/*
 * Shows a map centred on a building and the points of interest around it, grouped by category.
 * showBaiduView draws the building's marker. Checking a category radio button clears the POI
 * markers and asks the presenter to search, and results come back through showSearchPoiData or
 * showEmptyUI. Results fill both the list adapter and a set of text markers tracked in
 * mOverlayList. Tapping a list row opens an info window, while tapping a map marker shows a detail
 * panel and redraws all markers with the tapped one highlighted.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.PoiInfoConvertModel;
import com.teltadex.kdb.ui.lifecycle.MapViewLifecycle;
import com.teltadex.kdb.ui.module.house.adapter.BuildingAroundMatingAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildingAroundMatingContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingAroundMatingPresenter;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuildingAroundMatingActivity extends FrameActivity implements BuildingAroundMatingContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Key for the intent extra holding the building's LatLng. The same string is also the marker
     * bundle key for a POI's location text.
     */
    public static final String INTENT_PARAM_LAT_LNG = "intent_param_lat_lng";
    public static final String INTENT_PARAM_SEARCH_TEXT = "intent_param_search_text";

    /**
     * Labels in the same order as the radio buttons inside radioPoiType. onCreate maps a label's
     * index straight to getChildAt(index), so reordering either side checks the wrong button.
     */
    public static final String[] POI_TYPES = new String[]{
            "公交", "地铁", "学校", "医院", "银行", "休闲", "购物", "餐饮", "健身"
    };
    public static final int[] POI_DRAWABLE_ID = new int[]{
            R.drawable.icon_marker_bus,
            R.drawable.icon_marker_subway,
            R.drawable.icon_marker_school,
            R.drawable.icon_marker_hospital,
            R.drawable.icon_marker_bank,
            R.drawable.icon_marker_entertainment,
            R.drawable.icon_marker_shopping,
            R.drawable.icon_marker_restaurant,
            R.drawable.icon_marker_bodybuilding
    };
    /**
     * Bundle keys under which setMarkerBg stores a POI's name and address on its marker, read back
     * in the marker click listener.
     */
    public static final String BUNDLE_PARAM_NAME = "bundle_param_name";
    public static final String BUNDLE_PARAM_ADDRESS = "bundle_param_address";


    @Presenter
    @Inject
    BuildingAroundMatingPresenter buildingAroundMatingPresenter;
    @Inject
    BuildingAroundMatingAdapter buildingAroundMatingAdapter;

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.radio_poi_type)
    RadioGroup radioPoiType;
    @BindView(R.id.layout_scroll)
    HorizontalScrollView layoutScroll;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.rl_select_plot)
    View mRlSelectPlot;
    @BindView(R.id.tv_select_plot_name)
    TextView mTvSelectPlotName;
    @BindView(R.id.tv_select_plot_address)
    TextView mTvSelectPlotAddress;
    @BindView(R.id.tv_select_plot_length)
    TextView mTvSelectPlotLength;
    @BindView(R.id.rela_empty_list)
    RelativeLayout mRelaEmptyList;
    @BindView(R.id.tv_empty_desc)
    TextView mTvEmptyDesc;
    @BindView(R.id.fragment_poi_data)
    FrameLayout mFragmentPoiData;


    /**
     * Markers for the current POI results only. The building marker is never added here, so
     * cleanOverlay leaves it on the map.
     */
    private List<Marker> mOverlayList = new ArrayList<>();
    private BaiduMap mBaiduMap;
    private View mLayoutPoiInfo;
    private TextView mTextName;
    private TextView mTextAddress;
    /**
     * Latest search results. It stays null until the first showSearchPoiData, which is why the
     * marker click listener checks it before redrawing.
     */
    private List<PoiInfoConvertModel> mPoiInfoConvertModelList;


    /**
     * Builds the launch intent. If the search text equals one of POI_TYPES, onCreate preselects
     * that category.
     */
    public static Intent navigateToAroundMating(Context context, LatLng latLng, String searchText) {
        Intent intent = new Intent(context, BuildingAroundMatingActivity.class);
        intent.putExtra(INTENT_PARAM_LAT_LNG, latLng);
        intent.putExtra(INTENT_PARAM_SEARCH_TEXT, searchText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_around_mating);
        ButterKnife.bind(this);
        // The observer receives the bound map view, so it must be added after ButterKnife.bind.
        getLifecycle().addObserver(new MapViewLifecycle(mMapView));
        mRecycleView.setAdapter(buildingAroundMatingAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // Row taps from the adapter open an info window on the map for that POI.
        buildingAroundMatingAdapter.getOnClickSubject().subscribe(this::showInfoWindow);
        // The listener is set before the posted preselection, so checking a button there triggers
        // onCheckedChanged and the first search.
        radioPoiType.setOnCheckedChangeListener(this);
        // Deferred with post, so the check, and the scroll and search it triggers, run after
        // onCreate returns rather than during it. If the search text is null or matches no label,
        // nothing is checked and no search starts.
        mMapView.post(() -> {
            String searchText = getIntent().getStringExtra(INTENT_PARAM_SEARCH_TEXT);
            for (int i = 0; i < POI_TYPES.length; i++) {
                if (POI_TYPES[i].equals(searchText)) {
                    ((RadioButton) radioPoiType.getChildAt(i)).setChecked(true);
                    // Stops at the first match. The labels are all distinct, so at most one button
                    // is checked.
                    return;
                }
            }
        });
    }

    /**
     * Scrolls the category strip so the button's left edge lands at half the screen width.
     * Example: left 600, scrollX 100 and width 1080 give 600 - 100 - 540 = -40, a 40 px scroll to
     * the left.
     */
    private void scrollToRadioButton(RadioButton radioButton) {
        int scrollX = layoutScroll.getScrollX();
        int radioButtonLeft = radioButton.getLeft();
        int radioButtonRight = radioButtonLeft - scrollX;
        int screenWidth = PhoneCompat.getPhoneWidth(this);
        int offsetLeftRight = radioButtonRight - screenWidth / 2;
        layoutScroll.smoothScrollBy(offsetLeftRight, 0);
    }

    @Override
    public void showBaiduView(LatLng latLng) {
        // The only place mBaiduMap is assigned, so every other method that uses it depends on this
        // having run first.
        mBaiduMap = mMapView.getMap();
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_building_location));
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap)
                .zIndex(1)
                .draggable(false);
//在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);

        // Centres on the building at zoom 16 and keeps later zooming between 13 and 19.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMaxAndMinZoomLevel(19.0f, 13.0f);

        // Clicks on the building's own marker are consumed and ignored. For a POI marker, the
        // panel shows its name and address, and every POI marker is removed and re-added. The
        // marker whose location text equals the tapped one is drawn selected, and that result also
        // sets the map centre and the distance text.
        mBaiduMap.setOnMarkerClickListener(mMarker -> {
            //点中覆盖物Marker后，该函数被调用，参数为是被点击的覆盖物Marker
            if (marker == mMarker) {
                return true;
            }
            Bundle extraInfoBundle = mMarker.getExtraInfo();
            String name = extraInfoBundle.getString(BUNDLE_PARAM_NAME);
            String address = extraInfoBundle.getString(BUNDLE_PARAM_ADDRESS);
            String latLngString = extraInfoBundle.getString(INTENT_PARAM_LAT_LNG);
            mRlSelectPlot.setVisibility(View.VISIBLE);
            mTvSelectPlotName.setText(name);
            mTvSelectPlotAddress.setText(address);
            cleanOverlay();
            if (mPoiInfoConvertModelList != null) {
                for (int i = 0; i < mPoiInfoConvertModelList.size(); i++) {
                    // Matches by the same string form of the location that setMarkerBg stored, so
                    // both sides must keep using that conversion.
                    if (("" + mPoiInfoConvertModelList.get(i).getLocation()).equals(latLngString)) {
                        PoiInfoConvertModel po = mPoiInfoConvertModelList.get(i);
                        setMapStatus(po.getLocation());
                        // The distance is run through StringUtil.parseInteger and gets the unit 米
                        // appended.
                        mTvSelectPlotLength.setText(StringUtil.parseInteger(po.getDistance()) + "米");
                        mOverlayList.add(setMarkerBg(true, mPoiInfoConvertModelList.get(i)));

                    } else {
                        mOverlayList.add(setMarkerBg(false, mPoiInfoConvertModelList.get(i)));
                    }
                }
            }

            return true;
        });

    }

    @Override
    public void showSearchPoiData(List<PoiInfoConvertModel> poiInfoConvertModelList, int total) {
        // Hides any empty panel left by an earlier showEmptyUI and closes any open info window
        // before loading the new results.
        mRelaEmptyList.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        cleanOverlay();
        mBaiduMap.hideInfoWindow();
        this.mPoiInfoConvertModelList = poiInfoConvertModelList;
        buildingAroundMatingAdapter.setPoiInfoConvertModelList(poiInfoConvertModelList);
        // updateOverlay iterates the stored field, so the field must be assigned before this call.
        updateOverlay();
    }

    @Override
    public void showEmptyUI(String s) {
        // A null or empty message hides the whole POI result area. Otherwise the list is swapped
        // for the empty panel, and the message is placed into the nearby_mating_empty_desc format
        // string.
        if (TextUtils.isEmpty(s)) {
            mFragmentPoiData.setVisibility(View.GONE);
        } else {
            mRelaEmptyList.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mTvEmptyDesc.setText(String.format(getString(R.string.nearby_mating_empty_desc), s));
        }
    }

    /**
     * The window view is inflated on first use and reused afterwards, with only its two texts
     * updated for each POI. The -90 y offset shifts the window relative to the point.
     */
    private void showInfoWindow(PoiInfoConvertModel po) {
        setMapStatus(po.getLocation());
        if (mLayoutPoiInfo == null) {
            mLayoutPoiInfo = LayoutInflater.from(this).inflate(R.layout.layout_poi_info, null);
            mTextName = mLayoutPoiInfo.findViewById(R.id.text_name);
            mTextAddress = mLayoutPoiInfo.findViewById(R.id.text_address);
        }
        mTextName.setText(po.getName());
        mTextAddress.setText(po.getAddress());
        InfoWindow infoWindow = new InfoWindow(mLayoutPoiInfo, po.getLocation(), -90);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Moves only the map centre and keeps the current zoom.
     */
    private void setMapStatus(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Redraws every result in the unselected style, so the stored list must not be null when this
     * runs.
     */
    private void updateOverlay() {
        cleanOverlay();
        for (PoiInfoConvertModel po : mPoiInfoConvertModelList) {
            Marker marker = setMarkerBg(false, po);
            mOverlayList.add(marker);
        }

    }


    /**
     * Draws a text bubble for one POI and adds it to the map. Callers must put the returned marker
     * in mOverlayList, or cleanOverlay cannot remove it. Names longer than six characters are cut,
     * so a nine-character name shows its first six followed by "...".
     */
    public Marker setMarkerBg(boolean isSelect, PoiInfoConvertModel po) {
        View view = View.inflate(getApplicationContext(), R.layout.item_map_address_marker, null);
        TextView tvPlot = (TextView) view.findViewById(R.id.tv_plot_name);
        ImageView igvSanjiao = (ImageView) view.findViewById(R.id.igv_sanjiaoxing);
        if (!TextUtils.isEmpty(po.getName()) && po.getName().length() > 6) {
            tvPlot.setText(po.getName().substring(0, 6) + "...");
        } else {
            tvPlot.setText(po.getName());
        }
        if (isSelect) {
            tvPlot.setBackgroundResource(R.drawable.bg_ff881e_radius_44dp);
            tvPlot.setTextColor(getResources().getColor(R.color.white_4));
            igvSanjiao.setImageResource(R.drawable.icon_sanjiaoxing_ff8811);
        } else {
            tvPlot.setBackgroundResource(R.drawable.bg_color_primary_radius_44dp);
            igvSanjiao.setImageResource(R.drawable.icon_sanjiaoxing_color_primary);
            tvPlot.setTextColor(getResources().getColor(R.color.color_191f25));
        }

        // The styled view is turned into the marker's icon at this point, after all text and
        // colour changes have been made.
        BitmapDescriptor mMarkerA = BitmapDescriptorFactory.fromView(view);

        //定义Maker坐标点
        LatLng point = po.getLocation();
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions()
                .position(point)
                .icon(mMarkerA)
                .zIndex(1)
                .draggable(false);
//在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(options);

        // Name, address and location text travel with the marker, so the click listener can fill
        // the panel and find the matching result.
        Bundle extraInfoBundle = new Bundle();
        extraInfoBundle.putString(BUNDLE_PARAM_NAME, po.getName());
        extraInfoBundle.putString(BUNDLE_PARAM_ADDRESS, po.getAddress());
        extraInfoBundle.putString(INTENT_PARAM_LAT_LNG, "" + po.getLocation());
        marker.setExtraInfo(extraInfoBundle);

        return marker;
    }

    /**
     * Removes each tracked marker from the map before emptying the list, because clearing the list
     * alone would leave the markers drawn.
     */
    private void cleanOverlay() {
        for (int i = 0; i < mOverlayList.size(); i++) {
            mOverlayList.get(i).remove();
        }
        mOverlayList.clear();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        cleanOverlay();
        String poiType = null;
        switch (checkId) {
            case R.id.btn_poi_bus:
                poiType = "公交";
                break;
            case R.id.btn_poi_subway:
                poiType = "地铁";
                break;
            case R.id.btn_poi_school:
                poiType = "学校";
                break;
            case R.id.btn_poi_hospital:
                poiType = "医院";
                break;
            case R.id.btn_poi_bank:
                poiType = "银行";
                break;
            case R.id.btn_poi_recreation:
                poiType = "休闲";
                break;
            case R.id.btn_poi_shopping:
                poiType = "购物";
                break;
            case R.id.btn_poi_repast:
                poiType = "餐饮";
                break;
            case R.id.btn_poi_fitness:
                poiType = "健身";
                break;
        }
        scrollToRadioButton(findViewById(checkId));
        buildingAroundMatingPresenter.searchPoi(poiType);
    }
}
