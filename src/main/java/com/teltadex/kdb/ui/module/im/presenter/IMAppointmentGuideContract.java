/*
 * Pairs a view and presenter interface that add no methods to BaseView and IPresenter.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface IMAppointmentGuideContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
    }
}
