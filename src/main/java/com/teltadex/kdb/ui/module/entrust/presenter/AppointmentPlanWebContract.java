package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * The presenter takes the web page's plan actions; the view only loads a URL.
 */
public interface AppointmentPlanWebContract {
    interface Presenter extends IPresenter<View> {
        void chooseHouse(String planJson, String callbackFuncName);

        void addAppointment(String planJson, String callbackFuncName);

        void confirmTakeLook(String planJson, String callbackFuncName);

        void confirmDeal(String planJson, String callbackFuncName);
    }

    interface  View extends BaseView{

        void loadJsUrl(String url);
    }
}
