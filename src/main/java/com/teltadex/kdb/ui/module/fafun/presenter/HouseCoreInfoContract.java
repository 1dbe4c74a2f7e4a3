/*
 * Declares the view and presenter pair for the house core-info screen. The view shows the detail,
 * the address and the owner phone, toggles editing, and is asked to navigate to a system call with
 * a number. The presenter handles the owner-call click.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;

public interface HouseCoreInfoContract {

    interface View extends BaseView {

        void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel);
        
        void showHouseAddress(String tradeAddr, String houseNumber);

        void setEditViewVisible(boolean visible);

        void showCorePhone(String cellPhone);

        void navigateToSystemCall(String cellPhone);
    }

    interface Presenter extends IPresenter<HouseCoreInfoContract.View> {
        void onClickCallOwnerPhone();
    }
}
