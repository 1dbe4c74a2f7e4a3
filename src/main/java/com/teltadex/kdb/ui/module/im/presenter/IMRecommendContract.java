/*
 * Declares the recommendation presenter's calls: checking a recommended order's state, grabbing
 * the order after a payment choice, and opening its detail screen.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMRecommendContract {
    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View> {
        void getOrderState(IMMessage curMessage, RecomHouseBody recomHouseBody, int pushLogId, int vipQueueId, int vipCaseType);
        /**
         * pushLogId may be null; makeOrderActual passes it on as the data id of the grab request.
         */
        void toChooseOrderPayType(IMMessage curMessage, String pushLogId, String vipQueueId, int vipCaseType);
        void navigateToEntrustDetailActivity(String pushLogId, int vipCaseType);
        void getOrderGrabedInfoAndGotoOrderDetail(int pushLogId, int vipQueueId, int vipCaseType);
    }
}
