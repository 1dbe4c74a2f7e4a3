/*
 * Pairs the marketing kit list view and presenter: the presenter fetches pages of items and tells
 * the view to replace or append the list, stop loading, or show an empty or error layout chosen by
 * a status string.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.MarketingKitModel;

import java.util.List;

public interface MarketingKitContract {
    interface View extends BaseView {
        void flushData(List<MarketingKitModel> list);

        void addMarketingList(List<MarketingKitModel> list);

        void finishLoading();

        void hideOrShowEmptyLayout(String status);


    }

    interface Presenter extends IPresenter<View> {

        void getMarketingStrategyList(boolean isLoadMore);

        boolean canShare(MarketingKitModel model);
    }
}
