/*
 * Declares the view and presenter roles of the house-search detail screen. The presenter loads the
 * detail and answers the check-phone, call, intro and app-link clicks. The view draws whichever
 * panel the presenter picks (the first view, the core info or the fetched-phone view) and carries
 * out navigation and dialogs.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.SosoMobilePhone;

public interface HouseSoSoDetailContract {

    interface View extends BaseView {

        void showHouseDetail(HouseDetailModel houseDetail);

        /**
         * Receives the repeat id from the loaded house info along with the screen's own case type,
         * house id, search time and other-house flag.
         */
        void loadOtherHouseFragment(int caseType, int houseId, int searchTime, String sosoRepeatId,
                                    boolean isShowOtherHouse);

        void hideLoading();

        void showFirstView(int sosoNumberView);

        /**
         * The presenter passes isIntro as true for a house whose soso status flag is 3, and as
         * false for flags 1 and 4 and after a phone lookup.
         */
        void showSoSoCoreInfo(String sosoMobilePhone, String sosoOwner, int sosoRecordNum, int transferNum, String
                alertMsg, boolean isIntro);

        void showGetPhoneView(SosoMobilePhone sosoMobilePhone, String brokerId, int sosoRecordNum, int transferNum,
                              String alertMsg, boolean isIntro);

        void navigateToHouseRegister(int caseType, HouseDetailModel houseDetailModel);

        void showCancelOrderDialog(String phone, String brokerArchiveId);

        void navigateToSystemCall(String sosoMobilePhone);

        void showGuide58Dialog(String webUrl, String appUrl);

        void showCantRegisterTips();
    }

    interface Presenter extends IPresenter<View> {

        void loadHouseDetailData();

        void onClickSosoCheckPhone(String mobile);

        void onClickIntroSystem();

        void onIntroSystemOk();

        void onClickNavigateApp();

        void onClickCallPhone();

    }
}
