/*
 * Declares a presenter contract for any BaseView subtype, with no methods of its own.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface BaseHouseContract {

    interface Presenter<T extends BaseView> extends IPresenter<T> {

    }
}
