/*
 * Contract for the city picker: the view shows the row list with the current city, then either
 * opens the main screen or returns the chosen city, depending on the path refreshServiceArea
 * takes.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.ui.module.loging.model.SelectCityModel;

import java.util.List;

public interface SelectCityContract {

    interface View extends BaseView {

        void showCityData(List<SelectCityModel> data,
                          CityListModel model);

        void navigateToMainActivityActivity();

        void setResultData(CityListModel model);

    }

    interface Presenter extends IPresenter<View> {

        void refreshServiceArea(CityListModel model);
    }
}
