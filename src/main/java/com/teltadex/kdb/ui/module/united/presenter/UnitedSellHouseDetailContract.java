/*
 * Declares the contract between the sell-house detail screen and its presenter: the Presenter
 * lists the actions the screen can request, such as loading the detail, toggling the favorite and
 * contacting the owner, and the View lists what it can display.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;

public interface UnitedSellHouseDetailContract {

    /**
     * Parameterised on the nested View, so a presenter implementing it is typed to this screen's
     * view.
     */
    interface Presenter extends IPresenter<View> {
        void getHouseDetail();

        boolean isCollected();

        void changedHouseFavoriteStatus();

        void deductCard(boolean isDedcut, int houseId, int targetType, int channlType);

        void clickContractOwner();

        void getLoginArchiveForHouseDetail();

        void refreshUnitedDetail(boolean b);
    }

    /**
     * Every method here returns void and only updates the screen, such as detail info, collect
     * status, and phone or contact dialogs.
     */
    interface View extends BaseView {

        void showHouseDetailInfo(HouseDetailModel houseDetailModel);

        void showCollectStatus(boolean isCollected, boolean isRepeatEnter);

        void showHasHouseTipsDialog(int targetType, int channelType);

        void showOwner(String ownPhone);

        void showPhoneDialog(String phone);

        void share(ZalentShareModel zalentShareModel);

        void showErrorView();

        void hideLoading();

        void showFreeContactDialog(boolean status);

        void dismissRepeatDialog();

        void showBottom(int channelType,boolean isFree,int houseId);

    }
}
