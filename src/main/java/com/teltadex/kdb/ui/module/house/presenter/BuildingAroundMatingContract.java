/*
 * Pairs a nearby-place map view with its presenter: the presenter runs a keyword search, and the
 * view centres the map, lists the places found with the keyword's tab position, or shows an empty
 * state naming the keyword.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.baidu.mapapi.model.LatLng;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PoiInfoConvertModel;

import java.util.List;

public interface BuildingAroundMatingContract {

    interface View extends BaseView {
        void showBaiduView(LatLng buildingLatLng);

        void showSearchPoiData(List<PoiInfoConvertModel> poiInfoModelList, int checkedPosition);

        void showEmptyUI(String searchFlag);

    }

    interface Presenter extends IPresenter<View> {
        void searchPoi(String searchFlag);

    }
}
