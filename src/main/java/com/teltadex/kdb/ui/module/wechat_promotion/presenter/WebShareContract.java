/*
 * Empty MVP contract that pairs a BaseView-based View with an IPresenter bound to that View.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface WebShareContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
