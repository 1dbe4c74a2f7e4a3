/*
 * Shows a project's location: its name, a region/section line and a fixed map with one marker.
 * After views are bound, onViewCreated attaches the map view to the fragment's lifecycle through
 * TextureMapLifecycle. onHouseDetailLoaded then hides the fragment, draws the location with
 * showBuildingInfo, or does nothing. showBuildingInfo fills the text, locks every map gesture and
 * control, converts the coordinates and places the marker.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.lifecycle.TextureMapLifecycle;
import com.teltadex.kdb.ui.module.newhouse.listener.OnNewHouseDetailLoadedListener;
import com.teltadex.kdb.utils.MapCoordinaTetransformUtil;
import com.teltadex.kdb.utils.StringUtil;

public class NewHouseBuildLocFragment extends FrameFragment implements OnNewHouseDetailLoadedListener, BaseView {

    private LatLng latlng;

    TextureMapView mViewBuildingMap;
    TextView mTvBuildingAddress;
    TextView tvAddress;
    LinearLayout linearAddress;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_new_house_building_location, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow binding in onCreateView, since mViewBuildingMap is null before it.
        getLifecycle().addObserver(new TextureMapLifecycle(mViewBuildingMap));

    }

    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel newHouseDetailModel) {
        // A null model, or an empty string for either coordinate, hides the whole fragment.
        if (null == newHouseDetailModel || TextUtils.isEmpty(newHouseDetailModel.getPositionX()) || TextUtils.isEmpty(newHouseDetailModel.getPositionY())) {

            hideSelf();

        } else {
            // Only a pair that is not both zero is drawn. If both parse to zero, neither branch
            // acts, so the fragment stays visible with whatever it showed before.
            if (StringUtil.parseDouble(newHouseDetailModel.getPositionX()) != 0 || StringUtil.parseDouble(newHouseDetailModel.getPositionY()) != 0)
                showBuildingInfo(newHouseDetailModel);

        }
    }


    public void showBuildingInfo(NewHouseDetailModel bean) {
        mTvBuildingAddress.setText(bean.getBuildName());
        // Joins region and section with a slash only when both are present: region A with section
        // B gives "A/B", either one alone gives just that name, and neither hides the address row.
        StringBuilder addrSB = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getRegionName())) {
            addrSB.append(bean.getRegionName());
            if (!TextUtils.isEmpty(bean.getSectionName())) {
                addrSB.append("/");
            }
        }
        if (!TextUtils.isEmpty(bean.getSectionName())) {
            addrSB.append(bean.getSectionName());
        }
        if (addrSB.length() == 0) {
            linearAddress.setVisibility(View.GONE);
        } else {
            linearAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(addrSB);
        }

        BaiduMap baiduMap = mViewBuildingMap.getMap();

        // Turns off the zoom and scale controls and all scroll, tilt, rotate and zoom gestures, so
        // the map acts as a fixed picture.
        mViewBuildingMap.showZoomControls(false);
        mViewBuildingMap.showScaleControl(false);
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);
        // Position X is the first argument and Y the second; the converted array is read as
        // latitude at index 0 and longitude at index 1.
        double[] doubles = MapCoordinaTetransformUtil.mapTengxunToBaidu(StringUtil.parseDouble(bean.getPositionX()), StringUtil.parseDouble(bean.getPositionY()));
        latlng = new LatLng(doubles[0], doubles[1]);
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location);
        OverlayOptions overlayOptions = new MarkerOptions().position(latlng).icon(bdA);
        // Each call adds one more marker; markers from earlier calls are not removed here.
        baiduMap.addOverlay(overlayOptions);
        // Sets zoom level 18, then moves the map to bounds built from the single marker point.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(latlng).build());
        baiduMap.setMapStatus(update);

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    /**
     * The fragment must be attached, since getFragmentManager is used directly.
     * commitAllowingStateLoss lets the hide go through even after state is saved, at the cost that
     * the hide may be lost if that state is restored.
     */
    public void hideSelf() {
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the platform teardown.
        unbinder.unbind();
    }
}
