/*
 * Declares the contract between the filterable house-list screen and its presenter. The presenter
 * holds the search request and filter state, and the view renders lists, empty and error states,
 * and filter pickers. Pickers are opened through the presenter, which hands the view the
 * repositories they need. The view's selections then come back through the onSelected methods,
 * which, according to their docs, update the request and refresh the data.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import android.graphics.drawable.Drawable;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer interface extends BaseView but declares nothing of its own, so callers use the nested
 * View and Presenter.
 */
public interface ZhaofunHouseListContract extends BaseView {

    interface View extends BaseView {

        /**
         * 设置搜索出来的楼盘名
         *
         * @param keyWord
         */
        void setSearchText(String keyWord);

        /**
         * 显示主页面内容
         */
        void showContentView();

        /**
         * 显示列表
         *
         * @param houseInfoModels
         * @param caseType
         * @param archiveModel
         */
        void showHouseList(List<HouseInfoModel> houseInfoModels, int caseType, ArchiveModel archiveModel);


        /**
         * 显示空界面
         */
        void showEmptyView();

        /**
         * 显示出错的界面
         */
        void showErrorView(boolean isRetryApi);

        /**
         * 显示区域选择窗口
         *
         * @param commonRepository
         */
        void showSelectRegionWindow(CommonRepository commonRepository);

        /**
         * 显示面积选择窗口
         *
         * @param commonRepository
         */
        void showSelectAreaWindow(CommonRepository commonRepository);

        /**
         * 显示价格选择窗口
         *
         * @param commonRepository
         * @param caseType
         */
        void showSelectPriceWindow(CommonRepository commonRepository, int caseType);

        /**
         * 显示更多选项对话框
         *
         * @param searchModel
         * @param houseRepository
         * @param commonRepository
         */
        void showSelectMoreDialog(HouseListRequestBody searchModel, HouseRepository houseRepository, CommonRepository commonRepository);

        /**
         * 导航到搜搜房源详情界面
         *
         * @param caseType
         * @param houseInfoModel
         * @param authRight
         */
        void navigateToHouseSoSoDetail(int caseType, HouseInfoModel houseInfoModel, int authRight,HouseSoSoDetailActivity.ChangeStatusFun statusFun);

        /**
         * 删除列表中指定项
         *
         * @param houseInfoModel
         */
        void deleteItem(HouseInfoModel houseInfoModel);

        /**
         * Takes the menu entries as plain strings and the current cuyType as one more string.
         */
        void showSosoMoreMenu(List<String> caseListModels, String cuyType);

        void filterMoreChanged(boolean isFilterMore);

        /**
         * Receives a finished Drawable, so the choice of icon is made before this call and the
         * view only displays it.
         */
        void setLabelIcon(Drawable drawable);

        /**
         * A single call covers both the refresh and the load-more indicators, so it fits after
         * either refreshHouseList or loadMoreHouseList finishes.
         */
        void stopRefreshOrLoadMore();
    }

    /**
     * Bound to the nested View through IPresenter. Its show methods take no arguments because the
     * presenter passes its own repositories and caseType to the matching View methods.
     */
    interface Presenter extends IPresenter<ZhaofunHouseListContract.View> {

        /**
         * 显示区域选择弹出框
         */
        void showSelectRegionWindow();

        /**
         * 显示面积选择窗口
         */
        void showSelectAreaWindow();

        /**
         * 显示价格选择窗口
         */
        void showSelectPriceWindow();

        /***
         * 显示更多选项弹出框
         */
        void showSelectMoreDialog();

        /**
         * 修改包含房源请求参数的模型，回调之后请重新请求接口
         *
         * @param requestBody
         */
        void modifyRequestModel(HouseListRequestBody requestBody);

        /**
         * 设置房源类型
         *
         * @param caseType
         */
        void setCaseType(int caseType);

        /**
         * 加载更多
         */
        void loadMoreHouseList();

        /**
         * 刷新界面数据
         */
        void refreshHouseList();

        /**
         * 点击列表中某项，跳转下个界面
         *
         * @param houseInfoModel
         */
        void onClickHouseItem(HouseInfoModel houseInfoModel, HouseSoSoDetailActivity.ChangeStatusFun statusFun);

        /**
         * 选择区域的回调
         *
         * @param region
         * @param section
         */
        void onSelectedRegAndSec(String region, String section);

        /**
         * 选择面积完成后 更新数据
         *
         * @param minValue
         * @param maxValue
         */
        void onSelectedArea(String minValue, String maxValue);

        /***
         * 选择房屋类型后 更新数据
         * @param houseType
         */
        void onSelectedHouseType(String houseType);

        /***
         *  选择楼盘地址后更新数据，刷新
         * @param address
         */
        void onSelectedCuyType(String address);

        /**
         * 选择价格后，更新数据，刷新
         *
         * @param minPrice 最小值
         * @param maxPrice 最大值
         */
        void onSelectedPrice(String minPrice, String maxPrice);

        /**
         * 选择楼盘地址后 更新数据，刷新楼盘标题栏和 更多条件中的楼盘地址，所属楼盘栏下数据
         *
         * @param houseBuilds
         */
        void onSearchBuild(ArrayList<BuildAndSectionModel> houseBuilds);

        /**
         * 从搜索栏搜索后更新数据
         *
         * @param buildName
         */
        void onSearchKeyWord(String buildName);

        /**
         * Takes no arguments, so any state it needs comes from the presenter.
         */
        void onClickMore();

        /**
         * Takes the building name and its id together as strings, so the two stay paired in one
         * call.
         */
        void setBuildNameAndBuildId(String build, String builId);

        /**
         * Pairs with onSelectedRegAndSec, which sets region and section together; this resets both
         * in one call.
         */
        void clearRegionAndSection();
    }
}
