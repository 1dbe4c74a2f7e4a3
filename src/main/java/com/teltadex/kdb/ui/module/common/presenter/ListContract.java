/*
 * Pairs a generic list view, which switches between content, empty and error states and receives
 * the merged data, with a presenter that folds each page result into that state. dealData takes
 * the page items, whether the load succeeded, the requested page offset, and a callback that
 * receives the offset to keep.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public interface ListContract {

    interface View<T> extends BaseView {
        /**
         * 展示内容视图
         */
        void showContentView();

        /**
         * 展示空视图
         */
        void showEmptyView();

        /**
         * 展示错误视图
         */
        void showErrorView();

        /**
         * 停止刷新或者加载
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示数据
         */
        void showData(List<T> data);

    }

    interface Presenter<T> extends IPresenter<View> {
        /**
         * 处理数据
         */
        void dealData(List<T> list, boolean isSuccess, int currentPageOffset, ListPresenter.CallBack callBack);
    }
}
