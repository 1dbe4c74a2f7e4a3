/*
 * Searches for places near a building with Baidu's POI search and feeds the results to a map view.
 * At ON_CREATE it reads the building location and a keyword from the intent, centres the map and
 * creates the search object with its listener, but starts no search; searchPoi(String) starts a
 * nearby search, and the listener turns the results into list items with distances. mSearchFlag is
 * shared between the call and the asynchronous result, and the search object is destroyed at
 * ON_DESTROY.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.PoiInfoConvertModel;
import com.teltadex.kdb.ui.module.house.activity.BuildingAroundMatingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingAroundMatingPresenter extends BasePresenter<BuildingAroundMatingContract.View> implements BuildingAroundMatingContract.Presenter {

    private PoiSearch mPoiSearch;
    private String mSearchFlag;
    private List<PoiInfo> mPoiInfoList;
    private LatLng mLatLng;

    @Inject
    public BuildingAroundMatingPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void searchPoi() {
        mLatLng = getIntent().getParcelableExtra(BuildingAroundMatingActivity.INTENT_PARAM_LAT_LNG);
        // Without a location the presenter stops here, leaving mPoiSearch null.
        if (mLatLng == null) {
            return;
        }

        getView().showBaiduView(mLatLng);
        mSearchFlag = getIntent().getStringExtra(BuildingAroundMatingActivity.INTENT_PARAM_SEARCH_TEXT);

        // 创建 poi搜索
        mPoiSearch = PoiSearch.newInstance();
        // 设置poi搜索监听者
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // An empty keyword shows the empty state with no keyword.
        if (TextUtils.isEmpty(mSearchFlag)) {
            getView().showEmptyUI("");
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void poiSearchDestroy() {
        // mPoiSearch is null when ON_CREATE returned before creating it.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }


    // 构建POI检索参数类
    @Override
    public void searchPoi(String searchFlag) {

        // An empty keyword shows the empty state and keeps the previous mSearchFlag.
        if (TextUtils.isEmpty(searchFlag)) {
            getView().showEmptyUI("");
            return;
        }

        // Stored before searching because the listener labels the result, empty or not, with
        // mSearchFlag when it arrives, so the latest call's keyword is the one used.
        mSearchFlag = searchFlag;
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(searchFlag) //搜索关键字
                .sortType(PoiSortType.distance_from_near_to_far)//排序
                .location(mLatLng)//中心点
                .radius(3000) // 半径，单位米
                .pageCapacity(10)); // 设置每页返回的POI条数
    }

    // 创建POI检索监听者；
    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A null result or any error code shows the empty state for the current keyword.
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                getView().showEmptyUI(mSearchFlag);
                return;
            }
            mPoiInfoList = poiResult.getAllPoi();
            // The keyword's index in POI_TYPES becomes the checked position; a keyword outside
            // POI_TYPES gets no view update at all.
            for (int i = 0; i < BuildingAroundMatingActivity.POI_TYPES.length; i++) {
                String poiType = BuildingAroundMatingActivity.POI_TYPES[i];
                if (poiType.equals(mSearchFlag)) {

                    changeData(BuildingAroundMatingActivity.POI_TYPES[i], i);
                    break;
                }
            }
        }

        // Detail and indoor results are ignored; only nearby search results reach the view.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    /**
     * Converts every place found into a list item with its distance from mLatLng; the last
     * argument is true only for the 公交 and 地铁 keywords. An empty result shows the empty state for
     * that type.
     */
    private void changeData(String type, int position) {

        List<PoiInfoConvertModel> poiInfoModelList = new ArrayList<>();
        for (PoiInfo poiInfo : mPoiInfoList) {
            if ("公交".equals(type) || "地铁".equals(type)) {
                poiInfoModelList.add(new PoiInfoConvertModel(poiInfo.name, poiInfo.address, getDistance(mLatLng, poiInfo.location), poiInfo.location, true));
            } else {
                poiInfoModelList.add(new PoiInfoConvertModel(poiInfo.name, poiInfo.address, getDistance(mLatLng, poiInfo.location), poiInfo.location, false));
            }
        }
        if (poiInfoModelList.size() > 0) {
            getView().showSearchPoiData(poiInfoModelList, position);
        } else {
            getView().showEmptyUI(type);
        }
    }


    /**
     * 返回其在球面上的两点之间的距离（以米为单位）。即两个纬度/经度点之间的距离
     */
    private double getDistance(LatLng starting, LatLng destination) {
        return DistanceUtil.getDistance(starting, destination);
    }

}
