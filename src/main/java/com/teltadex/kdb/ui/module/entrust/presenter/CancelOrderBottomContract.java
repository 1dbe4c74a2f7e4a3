/*
 * Pairs a view with a presenter for cancelling an order; the presenter exposes a single
 * no-argument action, cancelOrder.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface CancelOrderBottomContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
        void cancelOrder();
    }
}
