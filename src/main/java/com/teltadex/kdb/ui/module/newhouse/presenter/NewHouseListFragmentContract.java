/*
 * Contract for the fragment form of the new-house list. It adds a picking mode on top of the plain
 * list contract: an item click either opens the detail screen or hands back a HouseInfoModel
 * through setResult, and the presenter decides which.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;

import java.util.List;

/**
 * 楼盘列表
 */
public interface NewHouseListFragmentContract {
    interface View extends BaseView {

        void showNewHouseList(List<NewHouseInfoModel> items);

        void stopRefreshOrLoadMore();

        void showSelectRegionWindow(CommonRepository commonRepository);

        void showSelectTypeWindow(List<FilterCommonBean> typeFilterList);

        void showErrorView();

        void showEmptyView();

        void showContentView();

        void navigateToNewHouseDetail(NewHouseInfoModel item);

        /**
         * Called instead of navigateToNewHouseDetail when the fragment was opened to choose a
         * building; the model carries only the fields the presenter copies from the clicked item.
         */
        void setResult(HouseInfoModel houseInfoModel);

    }

    interface Presenter extends IPresenter<NewHouseListFragmentContract.View> {
        void showSelectRegionWindow();

        void onShowSelectTypeWindow();

        void onSelectedRegAndSec(String regionId, String sectionId);

        void onSelectedPrice(String minPrice, String maxPrice);

        void clearRegionAndSection();

        void setHouseUsage(String houseUsage);

        /**
         * Single click entry point, so the view does not need to know which mode it is in.
         */
        void onclicItem(NewHouseInfoModel homeNewHouseListItemModel);

    }
}
