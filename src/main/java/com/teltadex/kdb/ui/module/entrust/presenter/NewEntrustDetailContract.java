/*
 * Declares the view and presenter pair for an entrust detail screen. The view shows the detail
 * model, dialogs, menus and chat state, and navigates to other screens; the presenter turns user
 * actions such as sharing, complaints, appointments, cancelling and calls into those view calls.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;

public interface NewEntrustDetailContract {

    /**
     * Every method here comes on top of those declared by BaseView.
     */
    interface View extends BaseView {
        void finishRefresh();

        void refreshDetail();

        void navigateToSession(String toName);

        void onHideCall(boolean onUnity, boolean onMemberBidding, String memberNum, String aidingMobile);

        void onShare(TakeLookShareModel item);

        void finishPage();

        void onCouldOperation(boolean isCouldOperation);

        void showAddAppointView(boolean isVisible);

        void showDetailModel(NewEntrustDetailModel model, String entrustMemberPhoneNumber);

        void navigateToSelectTime(String cityCode, String moduleName, String bizType);

        void navigationComplaint(String caseId);

        /**
         * The dialog gets the push log model together with the user's aid and id.
         */
        void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel, String userAid, String userId);

        void changeMenu(boolean isVisible, boolean isEnabled);

        void setImRedNum(boolean isVisible, Integer imRedNum);

        void onGetExchangeMobileResultSuccess(boolean isGetExchangeMobileResultSuccess);

        void callPhoneForEntrust(Intent myIntentDial, int exchange);

        void navigateToCustomerDetail(int customerIdInt,String name);

        /**
         * Two overloads: one pairs the chat text with a phone number, the other with a flag for
         * whether the text needs updating.
         */
        void setImText(String imText, String phoneNumber);

        void setImText(String imText, boolean isNeedUpdate);

        void showHdView(boolean isVisible, boolean showOrder, String showMsg);

        void navigateToCustomerRegister(int customerId, String name, String caseSourceType, String channelNumber);

        void showWxShareView(boolean isVisible);

        void navigateToChooseHouseList(String caseId ,String sharedContent);
    }

    /**
     * Bound to View through IPresenter, so an implementation drives only this contract's View.
     */
    interface Presenter extends IPresenter<View> {

        void dealIm(boolean isNetNeedUp);

        void showCancelWindow();

        void onClickSendMessAge();

        void clickUserPhoto();

        void insetAppointment(String address, boolean isTakeLook);

        void clickAddAppoint();

        void onClickComplaint();

        /**
         * Takes the cancel reason together with the push log id as a string.
         */
        void cancelOrder(String cancelReason, String pushLogId);

        void exchangeMobile();

        void clickShare();

        void clickTranCustomer();
    }

}
