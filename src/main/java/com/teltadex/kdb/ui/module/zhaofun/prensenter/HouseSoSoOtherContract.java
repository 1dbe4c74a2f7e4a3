/*
 * Declares the contract for a list of other houses shown next to a detail. The presenter receives
 * the list parameters and item clicks, and the view shows the list, opens a detail from a case
 * type, house id and search time, or hides itself.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseSoSoOtherContract {

    interface View extends BaseView {

        void showHouseList(int caseType, List<HouseInfoModel> houseInfoModels);

        void navigateToHouseSoSoDetail(int caseType, int houseId, int searchTime);

        void hiddenSelf();
    }

    interface Presenter extends IPresenter<View> {

        void onClickItem(HouseInfoModel houseInfoModel);

        void initializationParameter(int caseType, int houseId, int houseType, String san, boolean isTravelTo);
    }
}
