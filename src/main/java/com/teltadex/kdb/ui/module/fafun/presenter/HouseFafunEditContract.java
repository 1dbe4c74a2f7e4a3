/*
 * Defines the contract for editing a house listing's details and photos. View covers showing
 * values, option dialogs and reset state, unit and indoor photo lists, error scrolling, finishing,
 * and template navigation. Presenter takes the user's field picks, photo choices, reset, save and
 * template clicks. Both sides exchange HouseInfoModel and PhotoInfoModel lists rather than
 * widgets.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.net.Uri;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.List;
import java.util.Map;

public interface HouseFafunEditContract {

    interface View extends BaseView {

        void showHouseDetail(HouseInfoModel houseInfoModel);

        /**
         * The option texts and the reset label come from the caller, so the same dialog serves any
         * field, with state passed through unchanged.
         */
        void showSelectDialog(String titleText, String resetOption, List<String> option, String state);

        void showHouseDirect(String direction);

        void showHouseFitment(String fitment);

        void showResetEnable(boolean isEnable);

        void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModel);

        void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModel);

        void navigateToSystemAlbum(int maxSelectPhotoNumber);

        /**
         * ImageManager and CommonRepository arrive with the photo list, so the view gets these
         * helpers from the presenter instead of holding its own.
         */
        void showUnitPhotoList(List<PhotoInfoModel> photoInfoModel, ImageManager imageManager, CommonRepository commonRepository);

        void showIndoorPhotoList(List<PhotoInfoModel> photoInfoModel, ImageManager imageManager, CommonRepository commonRepository);

        void hideUnitPhotoList();

        void hideIndoorPhotoList();

        void doFinish();

        void scrollToErrorView(int index, String msg);

        void jumpToFaFaTemplate(int templateType, int houseType, String companyId, int houseFlags, Map<String, Object> finalMap);

    }

    interface Presenter extends IPresenter<HouseFafunEditContract.View> {

        void onSelectedItem(String fieldName, String fieldValue);

        void onClickHouseDirect();

        void onClickHouseFitment();

        void onIndoorChoosePhotoFromAlbum(int selectSize);

        void resetHouseInfo();

        /**
         * Every form value comes in as a String, so parsing and checking price, area and the other
         * fields falls to the presenter. scrollToErrorView is the view call that takes an index
         * and message for reporting a failed field.
         */
        void onClickHouseEditSave(String houseFlag, String price, String houseAcreage, String houseCode, String contacts, String houseState, List<PhotoInfoModel> unitPhotoInfo, List<PhotoInfoModel> houseAllPhotoLst);

        /**
         * The limit travels with the chosen Uris, the same kind of value that
         * navigateToSystemAlbum receives.
         */
        void onSelectPhotoFromAlbum(List<Uri> uri, int maxSelectPhotoNumber);

        void onClickTemplate(int templateType, CharSequence houseCodes, CharSequence houseNames, String companyId, String house, String frontUrl);

    }

}
