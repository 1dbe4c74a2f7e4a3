/*
 * Declares the view and presenter pair for the new-customer register screen. The presenter adds
 * nothing beyond IPresenter bound to this View. The View gets one callback per form field to show
 * an initial value, plus list callbacks that supply the choices for target type, fitment and house
 * usage.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

public interface NewCustomerRegisterContract {
    interface Presenter extends IPresenter<View>{}

    interface View extends BaseView{
        void onInitHead(String headPic);

        void onInitName(String name);

        void onInitSex(boolean isMan);

        void onInitMobile(String mobile);

        void onInitWeChatNumber(String weChatNumber);

        void onInitTargetType(GroupLabelModel.LabelModel targetType);

        void onInitBuild(String build);

        /**
         * Supplies the options to pick from; onInitTargetType sets which one is selected.
         */
        void onInitTargetTypeData(List<GroupLabelModel.LabelModel> targetType);

        void onInitFitmentData(List<GroupLabelModel.LabelModel> fitmentData);

        void onInitHouseUesageData(List<GroupLabelModel.LabelModel> usageData);

        void onInitHouseFitment(GroupLabelModel.LabelModel fitmentType);

        void onInitHouseDirect(String houseDirect);

        /**
         * Takes a list, so several usage types can be shown as chosen at once, unlike the single
         * fitment value.
         */
        void onInitHouseUseage(List<GroupLabelModel.LabelModel> usageTypes);

        void showIntentionBudget(String budget);

        void showIntentionRoom(String intentionRoom);

        void showIntentionFloor(String intentionFloor);

        void showIntentionProportion(String proportion);

        void showDemand(String demand);

        void showLabel(String label);

        void onInitRegion(String region);
    }
}
