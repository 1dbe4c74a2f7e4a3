package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * Its Presenter adds nothing to IPresenter. The view only loads a URL.
 */
public interface AppointmentPlanWebContract {
    interface Presenter extends IPresenter<View> {

    }

    interface  View extends BaseView{

        void loadJsUrl(String url);
    }
}
