/*
 * Defines the contract for the customer entrust list screen. The Presenter receives filter, search
 * and sort choices as Strings, along with refresh and load-more requests. The View responds by
 * opening filter popups fed with FilterCommonBean lists, restyling the chosen options and
 * switching among the list, empty, error and content views.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import java.util.List;

public interface CustomerEntrustListContract {
    /**
     * resetFilterState writes android.view.View in full because inside this interface the name
     * View means the nested interface itself, which hides the Android class. showDataList takes a
     * raw List, so the element type is not checked when compiling and implementations must cast
     * each item.
     */
    interface View extends BaseView {
        /**
         * 显示选择等级弹窗
         *
         * @param filterData 过滤数据
         */
        void showSelectGradeWindow(List<FilterCommonBean> filterData);

        /**
         * 显示选择时间弹窗
         *
         * @param filterData 过滤数据
         */
        void showSelectTimeWindow(List<FilterCommonBean> filterData);

        /**
         * 显示选择状态弹窗
         *
         * @param filterData 过滤数据
         */
        void showSelectStateWindow(List<FilterCommonBean> filterData);

        /**
         * 重置筛选菜单的状态
         *
         * @param filter 需要恢复的关键视图
         */
        void resetFilterState(android.view.View filter);

        /**
         * 根据createTime字段，设置时间选择选项的选中状态以及样式
         *
         * @param checkedItem 根据createTime字段选中的选项
         */
        void setCheckedTimeSortTypeStyle(FilterCommonBean checkedItem);

        /**
         * 根据客户状态自定义字段，设置状态选项的选中状态以及样式
         *
         * @param filter 根据客户状态自定义字段选中的选项
         */
        void setCustStateStyle(FilterCommonBean filter);

        /**
         * 停止加载更多 或 下拉刷新
         */
        void stopRefreshOrLoadMore();

        /**
         * 如果价格排序选项更改了，则取消其余两个排序条件的选中状态，并恢复两外两个的状态
         */
        void setSelectPriceSort();

        /**
         * 如果面积排序选项更改了，则取消其余两个排序条件的选中状态
         */
        void setSelectAreaSort();

        /**
         * 显示客源数据列表
         */
        void showDataList(List dataList);

        /**
         * 显示空数据视图
         */
        void showEmptyView();

        /**
         * 显示错误视图
         */
        void showErrorView();

        /**
         * 显示内容视图
         */
        void showContentView();
    }

    /**
     * The setters take plain String codes, and the contract puts no limits on their values, so the
     * accepted strings depend on the implementation.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 获取排序时间类型
         */
        String getOrderByType();

        void loadMoreList(boolean isRefresh);

        void refreshList(boolean isRefresh);

        void onShowSelectGradeWindow();

        void onShowSelectStateWindow();

        void onShowSelectTypeWindow();

        void setSearchTypeAndKey(String type, String key);

        void setGrade(String type);

        void setCustState(String type);

        void setOrderByType(String type);

        void resetTimeSortType();
    }
}
