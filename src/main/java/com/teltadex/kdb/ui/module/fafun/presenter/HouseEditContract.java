/*
 * Pairs an empty View and Presenter for house editing, so each carries only what BaseView and
 * IPresenter declare.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface HouseEditContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<HouseEditContract.View> {

    }

}
