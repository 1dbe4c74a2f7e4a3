/*
 * Declares the view and presenter sides of a refreshable, pageable list of new-build houses. The
 * presenter only offers refresh and load-more. The view takes a list, an empty state, an error
 * state and the end of a refresh or load.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;

import java.util.List;

public interface SmallStoreNewBuildListContract {

    interface View extends BaseView {
        void showHouseList(List<NewHouseInfoModel> mHouseList);

        void showEmptyView();

        void showErrorView();

        void stopRefreshOrLoadMore();

        void autoRefresh();

        void hasMoreData(boolean b);
    }

    interface Presenter extends IPresenter<View> {
        void refreshHouseList();

        void loadMoreHouseList();
    }

}
