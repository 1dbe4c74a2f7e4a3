/*
 * Declares the view and presenter roles for the first page of house registration. The view side
 * displays or hides each form field: address, layout, floor, fittings, orientation, owner, price
 * and building. It also sets up the picker wheels and confirms input formats. The presenter side
 * only adds an entrust-source check to `IPresenter`.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface HouseRegistrationContract {
    interface View extends BaseView {
        /**
         * Reports a duplicate-house result using the code and message that came back from the
         * check.
         */
        void showHouseRepeatDialog(int code, String message);

        void showHouseAddressView();

        void showFoldSpellVillaRoomView();

        void showHouseTypeView(boolean show);

        void showHouseAcreage(String houseAcreage);

        void showHouseFloorInfoView(boolean show);

        void showHouseLadderAndFamilyView(boolean show);

        void showHoseVillaNumber();

        void showHouseFitment(String houseFitment);

        void showHouseLocationView();

        void showHouseOrientation(String orientation);

        /**
         * `isAgent` lets the view show the name differently when the contact is an agent rather
         * than the owner.
         */
        void showOwnerName(String ownerName, boolean isAgent);

        void showOwnerPhoneNumber(String phoneNumber);

        void hideFitment(boolean hide);

        void hideOrientation(boolean hide);

        void showTitle(String title);

        /**
         * The format strings given to the `...Reg` methods are the view's input rules for the
         * price and area fields.
         */
        void setHouseSalePriceReg(String format);

        void setHouseAcreageReg(String format);

        void houseOwnershipPerformClick();

        /**
         * Shows a pick list built from dictionary entries, with the given title and selected item.
         * The chosen entry goes back with key.
         */
        void showSelectData(String key, String title, String selectedItem,
                            List<DicDefinitionModel> modelList);

        void hideHousePropertyRightView();

        void showHousePropertyRight(String housePropertyRight);

        void showSelectHouseUsage(String houseUsage);

        void setHouseUsageUnable();

        void setHouseLeasePriceReg(String format);

        /**
         * One-column floor picker; `position` is the initially selected index in `list`.
         */
        void initFloorPicker(int position, ArrayList<String> list);

        /**
         * Two-column floor picker; the second list nests one level deeper than the first, matching
         * the linked columns.
         */
        void initFloorPicker(int position1, int position2, ArrayList<String> floorList, ArrayList<ArrayList<String>> floorList1);

        void initLadderFamilyPicker(int position1, int position2, ArrayList<String> ladder, ArrayList<ArrayList<String>> family);

        /**
         * Four linked columns; each nests one list level deeper than the one before. The four
         * positions set the starting selection in each column.
         */
        void initHouseTypePicker(int position1, int position2, int position3, int position4, ArrayList<String> room, ArrayList<ArrayList<String>> hall, ArrayList<ArrayList<ArrayList<String>>> kitchen, ArrayList<ArrayList<ArrayList<ArrayList<String>>>> toiletList);

        void initHouseInfo(HouseInfoModel houseInfoModel);

        /**
         * Passes the filled detail model on together with the case type, page type and any entrust
         * data, so the next page can continue from it.
         */
        void onClickNext(HouseDetailModel houseDetailModel, int caseType, int pageType, EntrustHouseInfoModel entrustHouseInfoModel);

        void showBuildingName(String name);

        void showBuildingYears(String format);

        void showSelectBuildEnable(boolean enable);

        void showRoofRoom(String lou, String room, String hall, String toilet);

        void showHouseFloor(String chooseFloor, String maxFloor, String zhong);

        void showHouseType(String tingValue, String shiValue, String weiValue, String yangValue);

        void hideBuildingTypeView(boolean isChangedCaseType);

        void buildingYearsPerformClick();

        void houseHouseOrientationPerformClick();

        void showLeasePriceUnit(String leasePriceDescription);

        void showLeasePayType(String leasePayType);

        void showSaleOrLeaseView(boolean isSale);

        void showHouseSalePrice(String houseUnitPrice);

        void showHouseLeasePriceAndUnit(String leasePrice, String unitPrice);

        void showLaddersAndDoors(String ladderFamilyText, String houseLadder, String houseFamily);

        void showSelectBuildingType(String houseTypeName);

    }

    /**
     * Adds only `isFromEntrust` to the base presenter contract, so the view can ask whether this
     * entry came from an entrust record.
     */
    interface Presenter extends IPresenter<View> {
        boolean isFromEntrust();
    }
}
