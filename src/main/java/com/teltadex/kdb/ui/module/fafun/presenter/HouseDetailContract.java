/*
 * Declares the model-view-presenter contract for a house detail screen. View lists what a
 * presenter can ask the screen to do: show or hide content, open dialogs, share, and navigate.
 * Presenter lists what the screen passes back: the two models it holds and the clicks it forwards.
 * Because Presenter extends IPresenter typed on this View, an implementation can only be attached
 * to a HouseDetailContract.View.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;

public interface HouseDetailContract {

    interface View extends BaseView {

        void sendBroadcast();

        void hideLoading();

        void showHouseDetail(HouseDetailModel houseDetailModel);

        void navigateToEulaActivity();

        void showEmptyView();

        /**
         * Takes the core-info model together with the detail model, so the view gets both in one
         * call and needs no separate lookup to pair them.
         */
        void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, HouseDetailModel houseDetailModel);

        /**
         * Share data arrives as plain strings plus a target platform, so the view needs no
         * knowledge of HouseDetailModel to build the share.
         */
        void shareHouse(SocialShareMediaEnum mediaEnum, String title, String description, String url, String imageUrl);

        void shareMini(ShareMiniModel shareMiniModel);

        void showHouseSharePlatform(SocialShareMediaEnum[] mediaEnums);

        void showEditNoticeDialog(String desc);

        void coreInformationBtnPreformClick();

        void showCoomprationDialog();

        /**
         * Takes the same model pair as showHouseCoreInfo, in the opposite order, so callers must
         * match each signature's own order.
         */
        void showHouseCoreInfoEditDialog(HouseDetailModel houseDetailModel,
                                         HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        void showSoldOutDialog();

        void onUpdateOperateSuccess(HouseInfoModel houseInfoModel);

        void showCashOutDialog(String number);

        void clickTrueHouse();

        void hideVisitorsAnalysis();

        void showLimitHousePhotoDialog(String msg, HouseDetailModel houseDetailModel);

        void showAddPhotoDialog(HouseDetailModel houseDetailModel, String msg);

        void navigateToHouseAlbum(HouseDetailModel houseDetailModel);

        void showMakeTrueHouseScu(String msg, boolean bIsOccupancyNowDetection, String houseId);

    }

    interface Presenter extends IPresenter<HouseDetailContract.View> {

        void setHouseDetailModel(HouseDetailModel houseDetailModel);

        void setHouseCoreInfoDetailModel(HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        void onClickShowHouse();

        void onClickHouseAlbum();

        void onClickCheckHouseCoreInfo();

        void onEditHouseCoreInfo();

        void updateRealityHouseFlag();

    }

}
