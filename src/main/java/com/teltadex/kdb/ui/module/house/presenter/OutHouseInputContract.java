package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * Pairs a view type, extending BaseView, with a presenter type bound to that view through
 * IPresenter.
 */
public interface OutHouseInputContract {
    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View> {
    }
}
