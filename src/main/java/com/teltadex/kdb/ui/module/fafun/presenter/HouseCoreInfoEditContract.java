/*
 * Defines how the core-info edit screen and its presenter talk. The view pushes each edited group
 * of fields into the presenter through the get methods and then calls saveData(). The presenter
 * answers with an address or a location layout, a duplicate-house dialog, a finish request, or the
 * updated detail model.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;

public interface HouseCoreInfoEditContract {


    interface View extends BaseView {
        void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, boolean isPrivateUse);

        void showHouseAddress(boolean selfBuilt);

        void showHouseLocationView();

        void showHouseRepeatDialog(String msg, HouseRepeatBody body);

        void finishActivity();

        void notifyHouseDetail(HouseCoreInfoDetailModel mEditOwnerInfo);
    }

    interface Presenter extends IPresenter<HouseCoreInfoEditContract.View> {
        /**
         * These methods store the input in the presenter's edit model rather than return it. A
         * false result means the input was rejected and nothing was stored.
         */
        boolean getOwnerName(String ownerName, boolean ownerSex);

        boolean getCellPhone(String cellPhone);

        boolean getHouseAddress(String tradeAddr, String houseNumber);

        boolean getHouseLocation(String houseRoof, String houseBuilding, String houseUnit,
                                  String houseBlock, String unitFloor, String houseNumber);

        void saveData();
    }

}
