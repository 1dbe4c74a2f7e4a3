/*
 * Declares the view and presenter pair for the house order detail screen. The presenter handles
 * chat, cancel, push log cancellation and complaint taps. The view receives detail data, chat hint
 * text and unread badge, the cancel push log dialog, a complaint url and page finish.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.text.SpannableString;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;

public interface HouseOrderDetailContract {
    interface View extends BaseView {
        /**
         * Overloaded with the styled version below so the chat hint can be plain or
         * SpannableString text.
         */
        void setImText(String tips);

        void setImText(SpannableString stringBuilder);

        void setImRedNum(boolean isRed, Integer unreadCount);

        void setData(EntrustDetailModel data);

        void finishPage();

        void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel);

        void navigationComplaint(String url);

    }

    interface Presenter extends IPresenter<View> {

        void dealIm(boolean isFetch);

        void cancel();

        /**
         * Takes both the entrust id and the push log id, so a single log entry of one entrust is
         * targeted.
         */
        void cancelPushLog(String entrustId, String pushLogId);

        void onClickComplaint();
    }

}
