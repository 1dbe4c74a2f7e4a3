/*
 * Pairs the view and presenter of the visit-customer dynamics list: the presenter loads pages and
 * passes each page, with the login archive and real-name flag, to the view, which either renders
 * the page or appends it.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;

import java.util.List;

public interface SmallStoreVisiteCustContract {

    interface View extends BaseView {

        void onDataLoaded(List<VisitCustDynamicModel> models, ArchiveModel mArchiveModel, boolean isAutonym);

        void addList(List<VisitCustDynamicModel> models, ArchiveModel mArchiveModel, boolean isAutonym);

        /**
         * SmallStoreVisiteCustPresenter passes 0 after a failed first-page load, 1 for an empty
         * first page, and 2 just before showing loaded data.
         */
        void showErrorOrEmptyView(int type);

        void finishLoaded();

        void navigationToSmallStoreCustomerDetailActivity(VisitCustDynamicModel model);

        void showPhoneDialog(String phone);

        void autoRefresh();

    }

    interface Presenter extends IPresenter<View> {

        void initArgus();

        void getVisitCustDynamics(boolean isLoadMore);

        void onClickDetail(VisitCustDynamicModel model);

        void onClickAXB(VisitCustDynamicModel model);

        /**
         * Returns 0 until the first load, then the last page requested.
         */
        int getCurrentPageNum();
    }

}
