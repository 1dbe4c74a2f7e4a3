/*
 * Declares a view and presenter pair for a bid screen. The view shows bid info with bounds, price
 * text and result dialogs; the presenter receives amount changes and the bid click. Here the
 * booking dialog takes no arguments.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;

public interface ExpertBidPriceNewBuildContract {
    interface View extends BaseView {

        void showBidInfo(BiddingPayInfoModel biddingPayInfoModel, int minAnbiCount, int maxAnbiCount);

        void showEnterScuDialog(String tip, String avatarUrl);

        void showOrderScuDialog();

        void dismissSelf();

        void setPriceText(String anbiAndFdText);

    }

    interface Presenter extends IPresenter<View> {
        void onBidPriceChange(int useAnbiCount);

        void bidPriceClick();
    }
}
