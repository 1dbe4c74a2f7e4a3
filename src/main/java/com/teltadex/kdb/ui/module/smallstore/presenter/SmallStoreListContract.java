/*
 * Declares the view and presenter contract for the store house list. The presenter refreshes and
 * pages the list, reports a case type and the current page number, and accepts a chosen list of
 * houses. The view shows houses together with the page offset and archive, and handles empty,
 * error and auto-refresh states.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

/**
 * 小店列表contract
 */

public interface SmallStoreListContract {

    interface View extends BaseView{

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView(boolean isSticky);

        void autoRefresh();

        void showHouseList(List<HouseInfoModel> houseInfoModels, int currentPageOffset, ArchiveModel archiveModel);
    }

    interface Presenter extends IPresenter<View>{
        void refreshHouseList();

        void loadMoreHouseList();

        int getCaseType();

        void onChooseHouseResult(List<HouseInfoModel> houseInfoModels);

        int getCurrentPageNum();
    }
}
