/*
 * Contract between the united sale list screen and its presenter. View receives list results and
 * refresh and filter state, while Presenter takes search, region, price, type and more-filter
 * input and exposes the case type and login archive the list works with.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;

import java.util.ArrayList;
import java.util.List;

public interface UnitedSellHouseListContract extends BaseView {
    interface View extends BaseView {
        /**
         * Each list arrives together with an ArchiveModel, so the view has the archive when it
         * draws the rows.
         */
        void showHouseList(List<HouseInfoModel> list,ArchiveModel archiveModel);
        void showEmptyView();
        void showErrorView();
        void showContentView();
        void stopRefreshOrLoadMore();
        void setSearchText(String searchTitle);
        void autoRefresh();
        void filterMoreChanged(boolean isFiltered);
    }

    interface Presenter extends IPresenter<View> {
        void refreshHouseList();
        void loadMoreHouseList();
        void onSearchKeyWord(String key);
        void onSelectedRegAndSec(Integer districtId, Integer sectionId);
        void setBuildNameAndBuildId(String buildName, String blockId);
        void onSelectedPrice(Integer startPrice, Integer endPrice);
        void onSelectedHouseType(String houseType);
        void onSearchBuild(ArrayList<BuildAndSectionModel> list);
        /**
         * Takes a whole request body, unlike the single-value filter setters above.
         */
        void modifySelectMore(HouseListRequestBody requestBody);
        void refreshRequestBody(String blockName);
        int getCaseType();
        ArchiveModel getArchiveModel();
        void clearRegionAndSection();

    }
}
