/*
 * Declares the view and presenter pair for the read-only house description screen; the presenter
 * adds nothing beyond IPresenter, and HouseDescribePresenter drives these view methods.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;

public interface HouseDescribeContract {
    interface View extends BaseView {
        void showHouseDescribe(HouseInfoModel houseInfoModel);

        void showHouseCoretView(String houseTag);


        void showTaxesView();

        void showHouseFormView();

    }

    interface Presenter extends IPresenter<View> {

    }
}
