/*
 * Pairs the view and presenter of a map screen with building search. The presenter takes search
 * keys, coordinate arrays with a zoom level, and markers, while the view receives building lists,
 * coordinates to move or zoom the map, two sets of expert entries and bidding info tied to a
 * marker.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.baidu.mapapi.map.Marker;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;

import java.util.List;
import java.util.Set;

public interface HouseExpertContract {
    interface View extends BaseView {
        void flushSearchList(List<BuildingModel> list, boolean searchEmpty, String key);

        void latLongLocation(double lat, double longX, boolean fraction, boolean showFlash);

        void zoomMap(double lat, double longX);

        void showMyBuildData(List<ExpertHomeModel> list, int level);

        void showExpertCollection(Set<ExpertHomeModel> expertSet, Set<ExpertHomeModel> distanceSet);

        void showBidPriceDialog(BiddingPayInfoModel bean, ExpertHomeModel homeModel, Marker marker);
    }

    interface Presenter extends IPresenter<View> {
        void onSearchKeyChange(CharSequence charSequence);

        /**
         * Coordinates come in as double arrays, so callers and the implementation must agree on
         * their element order.
         */
        void getExpertCollection(double[] latLng, double[] mapLevelLatLng, int zoom);

        void initData();

        void getExpertInfor(ExpertHomeModel model, Marker marker);
    }
}
