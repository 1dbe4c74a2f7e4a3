/*
 * Pairs the view and presenter of a paged visitor list: the presenter drives refresh and
 * load-more, and the view switches among content, error and empty states.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;

import java.util.List;

public interface SmallStoreVisitorListContract {

    interface View extends BaseView {

        void showData(List<VisitCustListItemModel> data);

        void setRefreshViewEnable(boolean isEnable);

        void stopRefreshOrLoadMore();

        void showContentView();

        void showErrorView(boolean isRefresh);

        void showEmptyView();

        void navigationToSmallStoreCustomerDetailActivity(VisitCustListItemModel visitCustListItemModel);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onClickDetail(VisitCustListItemModel model);

        int getCurrentPageNum();
    }
}
