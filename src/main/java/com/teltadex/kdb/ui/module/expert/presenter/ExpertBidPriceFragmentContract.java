/*
 * Declares the view and presenter pair for the bid-price screen. The presenter pushes bid info
 * with min and max bounds, price and card text, and result dialogs to the view; the view reports
 * amount changes and the bid click.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;

public interface ExpertBidPriceFragmentContract {
    interface View extends BaseView {

        void showBidInfo(BiddingPayInfoModel biddingPayInfoModel, int minAnbiCount, int maxAnbiCount);

        void showEnterScuDialog(String tip, String avatarUrl);

        void showOrderScuDialog(String tip, String payNo, String userPhoto);

        void dismissSelf();

        void setPriceText(String anbiAndFdText);

        void setCardText(String text);
    }

    interface Presenter extends IPresenter<View> {
        void onBidPriceChange(int useAnbiCount);

        void bidPriceClick();
    }
}
