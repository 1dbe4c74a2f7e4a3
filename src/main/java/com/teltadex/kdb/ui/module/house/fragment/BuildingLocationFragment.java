/*
 * Shows a building's address and a fixed, non-interactive map with a marker at its position, and
 * opens BuildingAroundMatingActivity to browse nearby places. House and building detail results
 * arrive through two listener methods and go to the injected presenter; showBuildingInfo and
 * hideSelf are the view callbacks. showBuildingInfo stores the converted position in latlng, which
 * both the map tap and the category radio buttons pass on, so those open with a null position if
 * used before it runs.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.lifecycle.TextureMapLifecycle;
import com.teltadex.kdb.ui.module.house.activity.BuildingAroundMatingActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.house.presenter.BuildingLocationContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingLocationPresenter;
import com.teltadex.kdb.utils.MapCoordinaTetransformUtil;
import com.teltadex.kdb.utils.PhoneCompat;

import javax.inject.Inject;

public class BuildingLocationFragment extends FrameFragment implements OnHouseDetailLoadedListener, BuildingLocationContract.View, RadioGroup.OnCheckedChangeListener,
        BuildingDetailActivity.OnBuildingDetailLoadedListener {

    /**
     * Set by BuildingLocationFragment_MembersInjector.
     */
    @Inject
    @Presenter
    BuildingLocationPresenter buildingLocationPresenter;
    @BindView(R.id.view_building_map)
    TextureMapView mViewBuildingMap;
    @BindView(R.id.tv_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.radio_poi_type)
    RadioGroup radioPoiType;

    /**
     * Null until showBuildingInfo runs; read by the map click listener and onCheckedChanged.
     */
    private LatLng latlng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the bound fields are used in onViewCreated and later, so they must be set
        // by the time that runs or the calls there throw NullPointerException.
        return inflater.inflate(R.layout.layout_building_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view's lifecycle handling is handed to a TextureMapLifecycle observing this
        // fragment's lifecycle.
        getLifecycle().addObserver(new TextureMapLifecycle(mViewBuildingMap));
        // The listener is live from here, before any position is known.
        radioPoiType.setOnCheckedChangeListener(this);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        buildingLocationPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingInfoModel) {
        mTvBuildingAddress.setText(buildingInfoModel.getBuildingAddress());
        BaiduMap baiduMap = mViewBuildingMap.getMap();
        mViewBuildingMap.showZoomControls(false);
        mViewBuildingMap.showScaleControl(false);
        // All four gesture types are turned off, so the map can't be panned, tilted, rotated or
        // zoomed; a tap is the only interaction left.
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);

        // 转换为百度地图经纬度
        double[] doubles = MapCoordinaTetransformUtil.mapTengxunToBaidu(buildingInfoModel.getLatitude(), buildingInfoModel.getLongitude());
        // LatLng takes latitude then longitude, so the converter's result is read as latitude at
        // index 0 and longitude at index 1.
        latlng = new LatLng(doubles[0], doubles[1]);

        // 定位Marker
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_building_location);
        OverlayOptions option = new MarkerOptions()
                .position(latlng)
                .icon(bitmap);
        baiduMap.addOverlay(option);
        // Sets zoom level 17 first, then applies bounds built from the marker's single point.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                .include(latlng)
                .build()));

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // When PhoneCompat.isFastDoubleClick(500) returns true the tap is dropped and
                // nothing opens.
                if (PhoneCompat.isFastDoubleClick(500)) {
                    return;
                }
                // Uses the stored latlng rather than the tapped point, and an empty category
                // string.
                startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, ""));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    @Override
    public void hideSelf() {
        // hide keeps the fragment attached but invisible; commitAllowingStateLoss avoids the
        // exception a plain commit throws after state is saved, at the cost of the change being
        // lost if that state is restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel result) {
        buildingLocationPresenter.onBuildingDetail(result);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stays null for any id not listed below.
        String poiType = null;
        switch (checkedId) {
            case R.id.btn_poi_bank:
                // Each button maps to a fixed category label that is passed on as poiType.
                poiType = "银行";
                break;
            case R.id.btn_poi_bus:
                poiType = "公交";
                break;
            case R.id.btn_poi_fitness:
                poiType = "健身";
                break;
            case R.id.btn_poi_hospital:
                poiType = "医院";
                break;
            case R.id.btn_poi_recreation:
                poiType = "休闲";
                break;
            case R.id.btn_poi_repast:
                poiType = "餐饮";
                break;
            case R.id.btn_poi_school:
                poiType = "学校";
                break;
            case R.id.btn_poi_shopping:
                poiType = "购物";
                break;
            case R.id.btn_poi_subway:
                poiType = "地铁";
                break;
        }
        ((RadioButton) group.findViewById(checkedId)).setChecked(false);
        // Passes the same latlng as the map tap, together with the chosen label.
        startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, poiType));
    }
}
