/*
 * Declares the view and presenter roles for a buildings-only search: the presenter loads nearby or
 * keyword results and hands each list to the view, which also sets up its list, checks location
 * permission and takes a carried-over keyword.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingModel;

import java.util.List;

public interface HouseSearchOnlyBuildContract {

    interface View extends BaseView {
        //获取附近楼盘
        void showNearByBuild(List<BuildingModel> buildModels);

        //获取搜索结果
        void showSearchBuild(List<BuildingModel> buildModels,boolean hasUrl,String url);

        void initRecycleView();

        //检查定位权限
        void checkLocationPermission();

        //设置从上个页面带过来的关键字
        void setKeyWord(String keyWord);
    }

    interface Presenter extends IPresenter<View> {

        //获取附近楼盘
        void getNearBuildList(double latitude, double longitude);

        //获取搜索结果
        void getBuildList(String keyWord);
    }
}
