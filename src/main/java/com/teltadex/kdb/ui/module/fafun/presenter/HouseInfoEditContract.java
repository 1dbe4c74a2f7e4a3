/*
 * Defines the contract for editing a house's attributes. View shows the house info and detail,
 * selection lists built from DicDefinitionModel, a year picker, lock state, and hide switches for
 * single fields. Presenter receives selections, edits, checks and the final submit. The presenter
 * is tied to this View through IPresenter<View>, and no state is kept here.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseInfoEditContract {

    interface View extends BaseView {

        void finishActivity();

        void showSelectData(String selectType, String title, String checkString, List<DicDefinitionModel> data);

        void showEditHouseInfo(HouseInfoModel houseInfo);

        void notifyHouseDetail(HouseDetailModel houseDetail);

        void showHouseFitment(String houseFitment);

        void showHouseOrientation(String houseOrientation);

        void showHousePermissionType(String permissionType);

        void showCharactCoreInfo(String charactCoreInfo);

        void showYearPickerView(String endDate);

        void showConfirmAndCancelDialog();

        void hiddenBuildType();

        void buildLockMode();

        void showBuildingType(String propertyRightName);

        /**
         * Lock state travels as plain ints plus two flags, so the meaning of each code is left to
         * the implementations.
         */
        void setLockInfo(int lockStatus, int lockRequestCode, int buildLockState, boolean isClick, boolean isUpdate);

        void setLockInfoTextColor(int editBuildYearColor, int selectBuildTypeColor, int selectPropertyRightColor,
                                  int selectOrientationColor, int selectHouseFloorColor);

        void showCurrentFloorRequired(boolean isVisibility);

        void showHousePropertyRight(String wholeRight);

        void hideFitment();

        void hideOrientation();

        void hidePropertyRight();

        void hideLadder();

        void hideFloor();

        void hideCurrentFloor();

    }

    interface Presenter extends IPresenter<View> {

        void onVerifyHouseInfo();

        /**
         * Takes nine field values as separate Strings; since they all share one type, swapping two
         * arguments still compiles, so their order must be kept in step with implementations.
         */
        void onClickClose(String mBuildingType, String mProperty,
                          String mFitment, String mFloor, String mCurrentType,
                          String mOrientation, String mEditBuildYear,
                          String mConfirmBuildYear, String mLadder);

        void setSelectItem(String dicPidCode, DicDefinitionModel dicDefinitionModel);

        void editBuildYear(String year);

        void setSelectData(String type, String checkString);

        void setSelectYear(String year);

        boolean verifyHouseInfoWhetherToChange();

        /**
         * getLadderAndFamily and getHouseCurrentFloor take numbers as text and return a boolean,
         * leaving any conversion or range check to the implementation.
         */
        boolean getLadderAndFamily(String type, String number);

        boolean getHouseCurrentFloor(String currentNumber, String totalNumber);

        void submitData();

        void getValidDate(String date);

        void getCheckCode(String code);

        void getPropertyRightCode(String typeCode);

    }
}
