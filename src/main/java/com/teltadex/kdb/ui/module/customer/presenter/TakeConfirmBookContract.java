/*
 * Defines the view and presenter for the screen that lists a customer's take-look booking records.
 * The presenter refreshes the list, passes the customer on to the order flow, and loads the houses
 * of one booking. The view shows these results, stops the refresh indicator, and shows share data
 * or a no-network state.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.entity.TakeLookBookModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;

import java.util.List;

public interface TakeConfirmBookContract {
    interface View extends BaseView {
        void initView(CustomerModel customerModel ,boolean isSelect);

        void hintCustomerPhone();

        /**
         * Receives the house list together with the customer and the booking it came from, so the
         * view does not need to keep them itself.
         */
        void onGetHouseLookListInfoSuccess(List<HouseInfoModel> lookHouseList, CustomerModel customerInfoModel, TakeLookBookModel takeLookBookModel, Boolean isSelect);

        void showTakeBook(TakeLookBookListModel takeLookBookListModel, boolean isSelect);

        void finishRefresh();

        void gotoShowZxing(String lookTakeCode);

        void share(TakeLookShareModel model);

        void gotoOrder(CustomerModel customerInfoModel);

        void showNotNet();
    }

    interface Presenter extends IPresenter<View> {

        void refreshCustomerList();

        void getCoreInfoStatus();

        void getTakeLookHouseListInfo(TakeLookBookModel takeLookBookModel);
    }
}
