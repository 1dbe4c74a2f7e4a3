/*
 * Contract between the new-house list screen and its presenter. The presenter takes region,
 * section, price and usage choices and turns them into list requests. The view shows the list, the
 * loading, error and empty states, and the filter pop-ups.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;

import java.util.List;

/**
 * 楼盘列表
 */
public interface NewHouseListContract {
    interface View extends BaseView {

        void showNewHouseList(List<NewHouseInfoModel> mNewHouseListItemModels);

        void stopRefreshOrLoadMore();

        /**
         * The view is given the CommonRepository itself rather than prepared region data.
         */
        void showSelectRegionWindow(CommonRepository repository);

        void showSelectTypeWindow(List<FilterCommonBean> typeFilterList);

        void showErrorView();

        void showEmptyView();

        void showContentView();

        void navigateToNewHouseDetail(NewHouseInfoModel item);
    }

    /**
     * Each filter call changes the presenter's request state; the view only reports the user's
     * choices.
     */
    interface Presenter extends IPresenter<NewHouseListContract.View> {
        void showSelectRegionWindow();

        void onShowSelectTypeWindow();

        void onSelectedRegAndSec(String regionId, String sectionId);

        void onSelectedPrice(String minPrice, String maxPrice);

        void clearRegionAndSection();

        void setHouseUsage(String houseUsage);
    }
}
