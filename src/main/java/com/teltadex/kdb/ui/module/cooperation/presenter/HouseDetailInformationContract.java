/*
 * Declares the view and presenter roles for a house-information screen. The view shows house info,
 * masked phone data, track records, entrust-book URLs and edit prompts. The presenter answers taps
 * on call, edit, describe and entrust actions, and is given the loaded HouseDetailModel through
 * onHouseLoaded.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TrackListModel;

import java.util.List;

/**
 * The outer interface extends BaseView itself, while View extends it again and Presenter is tied
 * to View through IPresenter.
 */
public interface HouseDetailInformationContract extends BaseView {

    interface View extends BaseView {

        void showHouseInfo(HouseInfoModel houseInfoModel);

        void showHouseOwnerInfo(String ownerHiddenMobileRank);

        void showHouseJointInfo(String jointHiddenMobileRank);

        void showHouseDescribeDialog(HouseInfoModel houseInfoModel);

        void showHouseInfoEdit(HouseDetailModel houseDetailModel);

        void navigateToIpCall(int callType, int houseArchiveId, int ownerArchiveId);

        void navigateToHousePhotoDetail(List<String> screenHousePictures);

        void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel);

        void showTrackRecordList(List<TrackListModel.TrackModel> records);

        void showOwnerHiddenPhoneList(List<String> imgUrlList);

        void showHouseInfoSoso(HouseInfoModel houseInfoModel);

        void showHouseEditButton(boolean entrust);

        void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel);

        void showEntrustBookView(String entrustUrl);

        void showHouseCode();

        void showEditNoticeDialog(String limitationSubject);

        void lookEntrustBook(boolean headOfficeStatus);
    }

    interface Presenter extends IPresenter<HouseDetailInformationContract.View> {
        boolean isCanEdit();

        void onClickOwnerHiddenCall();

        void onClickJointHiddenCall();

        void clickShowHouseDescribe();

        void onClickHouseInfoEdit();

        /**
         * The house model reaches the presenter through this call; no method in this interface
         * loads it.
         */
        void onHouseLoaded(HouseDetailModel houseDetailModel);

        void clickEditHouseDescribe();

        /**
         * Takes the position chosen after a hidden owner call, while onClickOwnerHiddenCall only
         * starts the choice.
         */
        void onSelectedOwnerHiddenCall(int position);

        void queryPremisss();

        void queryEntrrustBook();

        void seeEntrustBook();
    }
}
