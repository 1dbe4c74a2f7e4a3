/*
 * Declares the view and presenter interfaces for editing a customer's other requirements. The
 * presenter takes decoration and orientation selections as string lists, fills its state from a
 * request body and a detail model, and combines three step bodies into one for create or update.
 * The view receives the option lists and reports success.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;

import java.util.List;

public interface CustomerOtherRequireEditContract {

    interface View extends BaseView {

        void showRemark(String customerRemark);

        /**
         * Each selector receives the full option list and, separately, the codes to show as
         * already selected.
         */
        void showHouseDecorationSel(List<DicDefinitionModel> houseDecorationSelList, List<String> selCodeList);

        void showHouseOrientationSel(List<DicDefinitionModel> houseOrientationSelList, List<String> selCodeList);

        void showGotoBtn(String gotoType);

        void dataUpdateSuc();

    }

    interface Presenter extends IPresenter<View> {

        void setHouseDecoration(List<String> selItemList, List<String> rightItemList);

        void setHouseOrientation(List<String> selItemList, List<String> rightItemList);

        void initRequestBody(CustomerRegistOrUpdateBody bodyAll, CustomerDetailModel detailModel);

        void createOrUpdateCustInfo();

        /**
         * Takes one body per step and returns a single combined body.
         */
        CustomerRegistOrUpdateBody combineAllStepReqBody(CustomerRegistOrUpdateBody bodyOne, CustomerRegistOrUpdateBody bodyTwo, CustomerRegistOrUpdateBody bodyThree);

        CustomerRegistOrUpdateBody justPushUpdateReqBody();
    }
}
