/*
 * Pairs an empty View and Presenter for the customer label screen; they add nothing beyond
 * BaseView and IPresenter.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface NewCustomersLabelContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
