/*
 * Contract for the one-key record screen: a Presenter with no methods of its own, and a View that
 * can open a house URL, warn about a repeat house, show scanning, or open house editing.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;

public class HouseOneKeyRecordContract {
    /**
     * Package-private, so only code in this package can refer to it.
     */
    interface Presenter extends IPresenter<View> {
    }

    public interface View extends BaseView {

        void navigateToWeb(String houseUrl);

        void showRepeatHouseTipDialog(HouseInfoModel data);

        void showScan();

        void gotoEditHouse(int contractType, HouseDetailModel houseDetailModel);
    }
}
