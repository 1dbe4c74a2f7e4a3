/*
 * Declares the view and presenter contract for a house info editing screen. The view receives
 * paired callbacks per field: showing or hiding its layout, filling its current value, and for
 * choice fields loading the list of GroupLabelModel labels to pick from. The presenter adds
 * nothing to IPresenter beyond binding to this view.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

public interface HouseNewInfoEditContract {
    interface View extends BaseView {
        void onInitBuildName(String buildName);

        void onInitHouseUsage(String houseUsage);

        void onShowHideHouseRightLayout(boolean isShow);

        void onInitHouseRight(GroupLabelModel.LabelModel right);

        void onInitHouseRightData(List<GroupLabelModel.LabelModel> rightData);

        /**
         * Switches whether the floor input is treated as required.
         */
        void onFloorMustFill(boolean isMustFill);

        void onShowHideElevatorHouseNumLayout(boolean isShow);

        /**
         * Takes two separate strings, hourseNum and floorNum, to fill the elevator house number
         * fields.
         */
        void onInitElevatorHouseNum(String hourseNum, String floorNum);

        void onShowHideFloorLayout(boolean isShow);

        void onInitFloor(String floor, String totalFloor);
        void onShowHideFitmentLayout(boolean isShow);

        void onInitFitmentData(List<GroupLabelModel.LabelModel> activitiesData);

        void onInitHouseFitment(GroupLabelModel.LabelModel articleTypeModel);
        void onShowHideHouseOrientation(boolean isShow);

        void onInitHouseOrientationData(List<GroupLabelModel.LabelModel> activitiesData);

        void onInitHouseOrientation(GroupLabelModel.LabelModel articleTypeModel);

        void onInitBuildYear(String year);

        void onShowHideCurrentFloorLayout(boolean isShow);

        void onShowBuildTypeLayout(boolean show);

        void onInitBuildType(GroupLabelModel.LabelModel buildTypeModel);

        void onInitBuildTypeData(List<GroupLabelModel.LabelModel> rightData);
    }

    interface Presenter extends IPresenter<View> {

    }
}
