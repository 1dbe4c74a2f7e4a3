/*
 * Declares the view and presenter pair for editing a listing's four description texts. The view
 * shows sections, dialogs and results, while the presenter saves, checks each text for sensitive
 * words and handles closing.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseDescribeEditContract {
    interface View extends BaseView {
        void showHouseDescribe(HouseInfoModel houseInfoModel);

        void showHouseCoretView(String houseTag);

        void showTaxesView();

        void showHouseFormView();

        void notifyHouseDetail(HouseDetailModel mHouseDetailModel);

        void showConfirmAndCancelDialog();

        void finishFragment();
    }

    interface Presenter extends IPresenter<View> {


        void saveHouseDescribe(String coreInfo, String fitmentDesc, String formIntro, String ownerPledge);

        /**
         * Each filter method stores the sensitive words found in its text.
         * HouseDescribeEditPresenter returns true when that list is non-empty, and the matching
         * getter returns the stored list.
         */
        boolean onHouseCharactCoreInfoFilter(String s);

        List<String> getCharaCoreInfoSensitiveWord();

        boolean onHouseFitmentDescFilter(String s);

        List<String> getFitmentDescSensitiveWord();

        boolean onHouseFormIntroFilter(String s);

        List<String> getFormIntroSensitiveWord();

        boolean onHouseOwnerPledgeFilter(String s);

        List<String> getOwnerPledgeSensitiveWord();

        void onClickClose(String coreInfo, String fitmentDesc, String formIntro, String ownerPledge);
    }
}
