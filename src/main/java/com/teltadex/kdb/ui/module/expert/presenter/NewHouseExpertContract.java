package com.teltadex.kdb.ui.module.expert.presenter;

import com.baidu.mapapi.map.Marker;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;

import java.util.List;
import java.util.Set;

/**
 * Pairs a map screen view with its presenter. The view draws markers, dialogs and search results,
 * and the presenter loads building and bidding data.
 */
public interface NewHouseExpertContract {

    /**
     * The bounds arrays for getExpertCollection hold latitude at index 0 and longitude at index 1,
     * in the way HouseExpertPresenter reads its own bounds.
     */
    interface Presenter extends IPresenter<View> {

        void initData();

        /**
         * 查询地图区域内的楼盘数据
         */
        void getExpertCollection(double[] northAndEast, double[] southAndWest, int npModel);

        /**
         * 获取对应楼盘聚合点数据
         *
         * @param marker
         */
        void getExpertInfor(ExpertHomeModel expertVillageModel, Marker marker);

        /**
         * 关键词查楼盘
         *
         * @param key
         */
        void onSearchKeyChange(CharSequence key);
    }

    /**
     * showExpertCollection is given a change set: showList holds markers to add and lastList holds
     * markers to remove. Only the first load gives the full set with an empty lastList.
     */
    interface View extends BaseView {


        /**
         * 定位到指定坐标
         *
         * @param lat          经纬度信息 纬度
         * @param lng          经纬度信息 经度
         * @param isDragCenter 是否拖动的中点位 true中点坐标 false 定位当前位置
         */
        void latLongLocation(double lat, double lng, boolean isDragCenter, boolean flagRefresh);


        /**
         * 缩放地图层级
         *
         * @param lat 经纬度信息 纬度
         * @param lng 经纬度信息 经度
         */
        void zoomMap(double lat, double lng);


        /**
         * 展示聚合点位
         *
         * @param showList 要显示的聚合点位列表
         * @param lastList 上一次显示的聚合点位列表
         */
        void showExpertCollection(Set<ExpertHomeModel> showList, Set<ExpertHomeModel> lastList);

        /**
         * 查询地图列表楼盘数据 查询到数据刷新地图用
         *
         * @param buildModels 楼盘集合
         * @param indexSelect 选中楼盘位置
         */
        void showMyBuildData(List<ExpertHomeModel> buildModels, int indexSelect);


        /**
         * 展示竞价楼盘信息
         */
        void showBidPriceDialog(BiddingPayInfoModel biddingPayInfoModel, final ExpertHomeModel expertVillageModel, Marker marker);

        /**
         * 拉取搜索关键词推荐楼盘数据
         *
         * @param list
         */
        void flushSearchList(List<ChooseBuildItemModel> list, boolean hasFDPermission, String url);
    }
}
