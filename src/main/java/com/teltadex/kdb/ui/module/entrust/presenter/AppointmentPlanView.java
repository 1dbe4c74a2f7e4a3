/*
 * Pairs a presenter with a view for a screen showing an entrusted house's appointment plan. The
 * view sends user actions to the Presenter, such as re-pushing, confirming a deal, agreeing to or
 * cancelling a viewing, or adding and withdrawing a house. The Presenter answers through View
 * callbacks that open or close dialogs, navigate, refresh, or share.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.util.Pair;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;

import java.util.List;

public interface AppointmentPlanView {
    /**
     * Actions take either the house-level model or one plan entry, depending on whether they
     * affect the whole entrust or a single appointment.
     */
    interface Presenter extends IPresenter<View>{
        void rePush(EntrustHouseInfoListModel model);
        void getAppointmentDealGetCash(EntrustHouseInfoListModel model, int stage);
        /**
         * The assessed price arrives as a pair of strings, together with flags for whether cash
         * and assessment checks are started.
         */
        void confirmDeal(EntrustHouseInfoListModel model,Pair<String, String> assessPricePair,boolean isStartCash,boolean isStartAssess);
        void agreeTakeLook(EntrustHouseInfoListModel model,PlanListModel planListModel);
        void canNotTakeLook(EntrustHouseInfoListModel model);
        void inviteEvaluation(PlanListModel planListModel, Integer appointmentNum);
        void modifyTime(PlanListModel planListModel);
        void cancelReservation(PlanListModel planListModel,String cancelReasonId,String cancelReasonRemark);
        void clickCancelReservation(PlanListModel planListModel);
        void addHouse(String id);
        void withdrawalHouse(EntrustHouseInfoListModel model);
        void getTakeLookInfoByAtId(String entrustId,String visitParty,int type);
    }
    /**
     * Callbacks the presenter uses to drive the screen; each show dialog call has a matching
     * dismiss call.
     */
    interface View extends BaseView{
        void refreshDetail();
        /**
         * The boxed appointmentNum, like the one in inviteEvaluation, can be null, unlike the
         * primitive stage and price.
         */
        void showConfirmDealDialog(EntrustHouseInfoListModel model,boolean isFullScreen,int dealHouseState,String buildingName,String roomNo,int stage,double price,boolean isJudgeByCash,boolean isJudgeByAssess,Integer appointmentNum);
        void dismissConfirmDealDialog();
        void showCancelCancelAppointmentDialog(PlanListModel planListModel,List<String> cancelReason);
        void dismissCancelAppointmentDialog();
        /**
         * The method name is spelled as declared, so implementations must match it exactly.
         */
        void navegetToEnsureConfimBookActivity(ConfimBookCommitModel model, int planId,String resultId);
        void navigateToSelectTime(String createTime, String atId, String feedbackContent, String visitParty);
        void refreshData(NewEntrustDetailModel model, String visitParty);
        void onShare(TakeLookShareModel model);
    }
}
