/*
 * Contract between the visitor-dynamics list screen and its presenter. The view shows the list,
 * empty, error or content states and stops refresh spinners, and the presenter offers refresh and
 * load-more.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;

import java.util.List;

public interface VisiteCustListContract {
    interface View extends BaseView {

        /**
         * Receives the whole accumulated list each time, not only the newest page.
         */
        void showVisitCustList(List<VisitCustDynamicModel> visitCustList);

        void showEmptyView();

        void showErrorView();

        void showContentView();

        void stopRefreshOrLoadMore();
    }

    interface Presenter extends IPresenter<View> {
        void refreshVisitCustList();

        void loadMoreVisitCustList();
    }
}
