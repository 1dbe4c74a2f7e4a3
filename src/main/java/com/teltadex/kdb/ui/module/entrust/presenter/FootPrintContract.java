/*
 * Declares the footprint list pair: the presenter offers refresh and load-more, and the view shows
 * the list, switches between the empty and content states, shows or hides the visitor info header,
 * and stops its refresh or load-more indicator.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.VisitorInFoVo;

import java.util.List;

public class FootPrintContract {
    /**
     * Package-private, unlike View, so only classes in this package can name it.
     */
    interface Presenter extends IPresenter<View> {
        void refreshList();

        void loadMoreList();
    }

    public interface View extends BaseView {
        void autoRefresh();

        void stopRefreshOrLoadMore();

        void showContentView();

        void showEmptyView();

        void showFootPrintList(List<FootPrintModel.FootPrintItemModel> orderItemModelList);

        void showVisitorInFo(VisitorInFoVo visitorInFo);

        void hideVisitorInFo();
    }
}
