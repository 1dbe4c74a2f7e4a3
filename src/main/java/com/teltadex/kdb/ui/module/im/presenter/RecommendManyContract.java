/*
 * Declares the view calls that RecommendManyPresenter makes after loading recommended listings:
 * stopping refresh, and showing the empty, error or content state. It also hands the loaded list
 * back together with its IM message.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public interface RecommendManyContract {
    interface View extends BaseView {
        void showEmptyView();

        void loadDataListComp(ArrayList<RecommondManyModel> datas);

        /**
         * 停止刷新或加载更多
         */
        void stopRefreshOrLoadMore();

        void showErrorView();

        void autoRefresh();

        void showContentView();

        void toUpdateIMPageMsgDataState(IMMessage curMessage, ArrayList<RecommondManyModel> recommondManyModels);
    }

    /**
     * Presenter adds no methods beyond IPresenter.
     */
    interface Presenter extends IPresenter<View> {
    }
}
