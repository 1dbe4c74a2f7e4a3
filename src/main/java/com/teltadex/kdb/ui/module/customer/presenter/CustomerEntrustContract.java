/*
 * Pairs a View and a Presenter that add no methods to BaseView and IPresenter.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface CustomerEntrustContract {
    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View>{

    }
}
