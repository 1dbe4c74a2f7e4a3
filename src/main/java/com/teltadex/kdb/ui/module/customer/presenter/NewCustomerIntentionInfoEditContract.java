/*
 * Declares the view and presenter pair for editing a customer's intention, in which the view
 * receives the formatted region text and the building list to display.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingModel;

import java.util.ArrayList;

public interface NewCustomerIntentionInfoEditContract {

    interface View extends BaseView{
         void onInitRegion(String text);

        void onInitBuildData(ArrayList<BuildingModel> buildingModels);

    }

    interface Presenter extends IPresenter<View> {

    }
}
