package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

/**
 * Contract between the customer demand info screen and its presenter.
 */
public interface NewCustomerDemandInfoContract {
    interface View extends BaseView {
        void onInitHouseUesageData(List<GroupLabelModel.LabelModel> labels);

        void onInitHouseUseage(List<GroupLabelModel.LabelModel> lables);

        void onInitFitmentData(List<GroupLabelModel.LabelModel> lables);

        /**
         * The four filter initializers share one parameter list: level, tag, unit, left and right
         * text, and an int array of items.
         */
        void onInitBudgetFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitRoomFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitFloorFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitProportionFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitPayTypeData(List<GroupLabelModel.LabelModel> lables);

        void onInitHouseDirectData(List<GroupLabelModel.LabelModel> lables);

        void onInitPayType(GroupLabelModel.LabelModel labelModel);

        void onInitHouseFitment(GroupLabelModel.LabelModel decorateTypeLabelModel);

        void onInitHouseDirect(GroupLabelModel.LabelModel orientationTypeLabelModel);
    }

    /**
     * Adds nothing beyond IPresenter, so all the calls go from the presenter to the View.
     */
    interface Presenter extends IPresenter<View> {
    }
}
