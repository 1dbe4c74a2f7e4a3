/*
 * Declares the calls between a video share detail screen and its presenter. The presenter handles
 * refreshing, paging, phone clicks, the mini program jump, sharing and shelving; the view answers
 * with screen states, loaded data and a phone call.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareDetailResult;
import com.teltadex.kdb.ui.module.video.model.VideoPromotionmModel;

import java.util.List;

public interface VideoPublicDetailContract {
    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onPhoneClick(VisitCustListItemModel visitCustListItemModel);

        void jumpMini();

        void shareDouYin();

        void onShelfVideo();

        void offShelfVideo();
    }

    interface View extends BaseView {

        void finishActivity();

        void shareDouYinSuccess();

        /**
         * Delivers the promotion summary and its list of share details together in a single call.
         */
        void showVideoPromotionmInfo(VideoPromotionmModel videoPromotionmModel, List<MyVideoShareDetailResult> list);

        void showContentView();

        void showEmptyView();

        void showErrorView();

        /**
         * Ends a pull-to-refresh or load-more in progress; it is separate from the content, empty
         * and error states, so both kinds of call may be needed.
         */
        void stopRefreshOrLoadMore();

        void showNetWorkError(Throwable throwable);

        void showData(List<VisitCustListItemModel> visitCustListItemModels);

        /**
         * Only the telephone string reaches the view, while onPhoneClick receives the whole list
         * item, so the presenter picks the number.
         */
        void callPhone(String telephone);
    }
}
