/*
 * Defines both sides of the visiting-customer detail screen. The view methods let the presenter
 * show the customer, its behavior summary and paged behavior items, switch among empty, error and
 * content states, and start a periodic timer. The presenter side covers paging and reading the
 * customer id.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorItemModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.entity.VisitCustomerBehavior;

import java.util.List;

public interface SmallStoreCustomerDetailContract {
    interface View extends BaseView{

        void showCustDetail(VisitCustDetailModel custDetail);

        void onGetVisitCustomerBehaviorSuccess(VisitCustomerBehavior visitCustomerBehavior);

        void showData(List<VisitCustBehaviorItemModel> custBehaviorItemModels, ArchiveModel archiveModel);

        void stopRefreshOrLoadMore();

        void showEmptyView();


        void showErrorView();

        /**
         * The presenter calls this only with an interval above zero, parsed from an admin
         * parameter.
         */
        void startTimer(int interval);

        void showContentView();

        void showNetWorkError(Throwable throwable);

        void setLayoutRefresh(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {
        void loadMoreData();

        void refreshData();

        /**
         * Null until the presenter has read the id from the launching intent.
         */
        String getCustId();
    }
}
