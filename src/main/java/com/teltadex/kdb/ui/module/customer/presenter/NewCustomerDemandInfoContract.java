/*
 * Contract between the customer demand screen and its presenter. The View receives label lists,
 * current selections and range-filter settings to render, and the Presenter receives the user's
 * edits plus the helpers that turn slider positions into ranges and indicator text.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

public interface NewCustomerDemandInfoContract {
    interface View extends BaseView {
        void onInitHouseUesageData(List<GroupLabelModel.LabelModel> labels);

        void onInitHouseUseage(List<GroupLabelModel.LabelModel> lables);

        void onInitFitmentData(List<GroupLabelModel.LabelModel> lables);

        /**
         * The budget, room, floor and proportion filters take identical parameters, so each range
         * is configured through the same shape of call.
         */
        void onInitBudgetFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitRoomFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitFloorFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitProportionFilter(int allLevel, int allTag, String unit, String left, String right, int[] items);

        void onInitPayTypeData(List<GroupLabelModel.LabelModel> lables);

        void onInitHouseDirectData(List<GroupLabelModel.LabelModel> lables);

        /**
         * Unlike the list-taking callbacks, these pass a single label.
         */
        void onInitPayType(GroupLabelModel.LabelModel labelModel);

        void onInitHouseFitment(GroupLabelModel.LabelModel decorateTypeLabelModel);

        void onInitHouseDirect(GroupLabelModel.LabelModel orientationTypeLabelModel);
    }

    /**
     * The edits the screen reports to the presenter, and the range helpers of its sliders.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * Each numeric range is edited through separate start and end calls, one int at a time.
         */
        void editBudgetStart(int start);

        void editBudgetEnd(int end);

        void editProportionStart(int start);

        void editProportionEnd(int end);

        void editRoomStart(int start);

        void editRoomEnd(int end);

        void editFloorStart(int start);

        void editFloorEnd(int floor);

        /**
         * Label edits hand over the whole list for their group.
         */
        void editHouseUseage(List<GroupLabelModel.LabelModel> useages);

        void editHouseDirect(List<GroupLabelModel.LabelModel> directs);

        void editHouseFitment(List<GroupLabelModel.LabelModel> fitments);

        void editPayType(List<GroupLabelModel.LabelModel> payTypes);

        /**
         * Shares its inputs with getRange; this one returns indicator text that includes the unit,
         * while getRange returns the range as an int array.
         */
        String getIndicatorContent(int start, int end, float position, int[] arrays, String unit);

        int[] getRange(int start, int end, float position, int[] arrays);

        /**
         * The screen's final action once editing is done.
         */
        void operation();
    }
}
