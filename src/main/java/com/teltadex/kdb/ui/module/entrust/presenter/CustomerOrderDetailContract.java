/*
 * Declares the view and presenter pair for the customer order detail screen. The presenter
 * receives user actions, mostly keyed by entrust or customer ids: withdrawing, cancelling,
 * remarking, cancelling a push log, fetching or uploading gathering info, and repeating a house
 * recommendation. The view receives the results: detail data, footprint rows, chat hint text and
 * unread badge, the commission and push log dialogs, navigation urls, a top notice and page
 * finish.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.text.SpannableString;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;

import java.util.List;

public interface CustomerOrderDetailContract {
    interface View extends BaseView {
        /**
         * Paired with the overload below so the presenter can pass either plain text or a styled
         * SpannableString for the chat hint.
         */
        void setImText(String tips);

        void setImText(SpannableString stringBuilder);

        /**
         * isRed toggles the badge, and unreadCount is a boxed Integer, so it can carry null.
         */
        void setImRedNum(boolean isRed, Integer unreadCount);

        void setData(EntrustDetailModel entrustDetailModel);

        /**
         * Takes both the broker money data and the customer info, so the dialog is built from two
         * models at once.
         */
        void initCommissionDialog(BrokerMoneyModel brokerMoneyModel, EntrustCustomerInfoModel entrustCustomerInfoModel);

        void finishPage();

        void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel);

        void setFootDatas(List<FootPrintModel.FootPrintItemModel> data);

        void navigationComplaint(String url);

        void navigationEditCustomer(String url);

        void navigationToWeb(String formatUrl);

        void stopRefreshAndLoadMore();

        void setTopNotice(String topNotice);
    }

    interface Presenter extends IPresenter<View> {
        void getFootPrintList(int refresh);

        void dealIm(boolean isGetNewMsg);

        void withdrawTheHousing(String entrustId);

        void cancel();

        void remark(String content);

        void cancelPushLog(String entrustId, String pushLogId);

        void getGatheringInfo(String entrustId,String customerId);

        /**
         * The final modifier on an interface parameter does not bind implementers, who may declare
         * it either way.
         */
        void uploadingGatherintInfo(GatheringInfoBody gatheringInfoBody,final EntrustCustomerInfoModel entrustCustomerInfoModel);

        void getEditCostomerUrl();

        void onClickComplaint();

        void repeatRecomHouse(String entrustId);
    }
}
