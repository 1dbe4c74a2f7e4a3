/*
 * Contract between the build list screen and its presenter. The presenter fetches pages when the
 * user refreshes or loads more. After each page it tells the view to stop the refresh or load-more
 * indicator. It then shows the list and switches to the content, empty or error state.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;

import java.util.List;

public interface ChooseBuildContract {
    /**
     * Implemented by the screen; the presenter calls these after each page request completes or
     * fails.
     */
    interface View extends BaseView {

        /**
         * 显示小区列表
         *
         * @param list 列表
         */
        void showList(List<ChooseBuildItemModel> list);

        /**
         * 停止刷新或加载更多
         */
        void stopRefreshOrLoadMore();

        /**
         * 显示内容视图
         */
        void showContentView();

        /**
         * 显示空视图
         */
        void showEmptyView();

        /**
         * 显示错误视图
         */
        void showErrorView();

    }

    /**
     * Refresh asks for page 1, and load-more asks for the page after the last one requested.
     */
    interface Presenter extends IPresenter<ChooseBuildContract.View> {
        /**
         * 加载更多
         */
        void loadMoreBuildList();

        /**
         * 刷新
         */
        void refreshBuildList();
    }
}
