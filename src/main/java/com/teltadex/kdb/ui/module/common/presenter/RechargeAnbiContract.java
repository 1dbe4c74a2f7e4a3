/*
 * Declares empty View and Presenter contract interfaces that add nothing to BaseView and
 * IPresenter.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * Describe：充值安币
 */

public interface RechargeAnbiContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
