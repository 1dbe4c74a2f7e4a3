/*
 * Declares the view and presenter roles for the bargain screen; neither interface adds members
 * beyond its base type.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * 包名：    com.teltadex.kdb.ui.module.im.presenter
 */

public interface IMBargainContract {

    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<IMBargainContract.View> {

    }
}
