/*
 * Merges paged list results and keeps the page offset in step with what was actually loaded.
 * dealData stops the refresh indicator first. Page 1 clears earlier items before merging. When a
 * load fails or adds nothing, the offset steps back by one, so the next load asks for that page
 * again. The callback then receives the final offset.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ListPresenter<T> extends BasePresenter<ListContract.View> implements ListContract.Presenter<T> {
    private List<T> mList = new ArrayList<>();
    private int currentPageOffset = 1;

    @Inject
    public ListPresenter() {
    }

    @Override
    public void dealData(List<T> list, boolean isSuccess, int currentPageOffset, final CallBack callBack) {
        this.currentPageOffset = currentPageOffset;

        getView().stopRefreshOrLoadMore();

        if (!isSuccess) {
            // For example, a failed load of page 3 reports 2, and a failed page 1 reports 0.
            // Earlier items stay shown; the error view appears only when nothing has been loaded
            // yet.
            if (this.currentPageOffset >= 1) {
                --this.currentPageOffset;
            }
            if (Lists.isEmpty(mList)) {
                getView().showErrorView();
            }
            callBack.onPageOffset(this.currentPageOffset);
            return;
        }
        //If list is null and mList is empty, show empty view, else show normal view.
        if (list == null && Lists.isEmpty(mList)) {
            getView().showEmptyView();
            callBack.onPageOffset(this.currentPageOffset);
            return;
        }

        if (this.currentPageOffset == 1) {//如果是第一页 则清空mList
            mList.clear();
        }
        boolean flag = false;
        // The page is appended only if some item is not already in mList by equals, and then the
        // whole page is added. For example, a page 2 that repeats page 1 adds nothing, and the
        // offset drops back to 1.
        if (Lists.notEmpty(list) && !mList.containsAll(list)) {
            mList.addAll(list);
            flag = true;
        }

        if (!flag && this.currentPageOffset >= 1) {
            --this.currentPageOffset;

        }
        if (mList.size() == 0) {
            getView().showEmptyView();
        } else {
            getView().showData(mList);
            getView().showContentView();
        }

        callBack.onPageOffset(this.currentPageOffset);
    }


    public List<T> getList() {
        // Returns the live list rather than a copy, so a caller's changes affect later merges.
        return mList;
    }

    public int getCurrentPageOffset() {
        return currentPageOffset;
    }

    public void setCurrentPageOffset(int currentPageOffset) {
        this.currentPageOffset = currentPageOffset;
    }

    public interface CallBack {
        void onPageOffset(int pageOffset);
    }
}
