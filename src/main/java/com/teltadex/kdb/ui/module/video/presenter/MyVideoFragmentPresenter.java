/*
 * Loads one case type's video list page by page for a MyVideoFragment and keeps the merged list in
 * memory. Each resume reads the case type and reloads from page 1. Loading more calls
 * getVideoList(false), and a successful delete reloads page 1. currentPageOffset and models are
 * shared by every callback, and page rollbacks on empty or failed loads keep the next request
 * aimed at the right page.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;
import com.teltadex.kdb.ui.module.video.model.MyVideoListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyVideoFragmentPresenter extends BasePresenter<MyVideoFragmentContract.View> implements MyVideoFragmentContract.Presenter {

    @Inject
    DouYinRepository mDouYinRepository;

    /**
     * Number of the last requested page, starting at 1. It is raised before a load-more request
     * and lowered again when that page brings nothing new or fails.
     */
    private int currentPageOffset = 1;
    /**
     * Items accumulated across pages; this same list object is passed to the view on every
     * successful load.
     */
    private List<MyVideoInfoModel> models = new ArrayList<>();
    private int caseType = CaseType.CASE_TYPE_SALE;

    @Inject
    public MyVideoFragmentPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Read on every resume, defaulting to sale when the argument is missing, so each resume
        // also triggers a full reload.
        caseType = getArguments().getInt(MyVideoFragment.ARG_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        refresh();
    }

    public void refresh() {
        getVideoList(true);
    }

    public void getVideoList(boolean isRefresh) {
        // Example: after pages 1 and 2 are loaded, a load-more sets the offset to 3 before the
        // request, while a refresh always resets it to 1.
        currentPageOffset = isRefresh ? 1 : currentPageOffset + 1;
        mDouYinRepository.getVideoList(currentPageOffset, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MyVideoListModel>() {
                    @Override
                    public void onSuccess(MyVideoListModel myVideoListModel) {
                        super.onSuccess(myVideoListModel);
                        getView().stopRefreshOrLoadMore();
                        // Page 1 replaces the list, so items from an earlier load are cleared
                        // before merging.
                        if (currentPageOffset == 1){
                            models.clear();
                        }
                        boolean isFinish = true;
                        // Items are appended only when the page is non-null and not already fully
                        // contained in models, as judged by equals. A page of duplicates, or an
                        // empty page (containsAll is true for it), counts as no new data.
                        if (myVideoListModel.getList() != null && !models.containsAll(myVideoListModel.getList())) {
                            isFinish = false;
                            models.addAll(myVideoListModel.getList());
                        }
                        // showEmpty gets false for an empty successful load, while the page-1
                        // error path passes true.
                        if (models.size() == 0){
                            getView().showEmpty(false);
                        }else {
                            getView().showVideoView(models, currentPageOffset == 1 ? true : false);
                        }
                        // 没有新数据时回退页码
                        if (isFinish) {
                            // Example: a load-more for page 3 that adds nothing drops the offset
                            // back to 2, so the next load-more asks for page 3 again.
                            if (currentPageOffset > 1) currentPageOffset--;
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        getView().stopRefreshOrLoadMore();
                        super.onError(e);
                        // A failed first page empties the list, while a failed later page only
                        // rolls the offset back and keeps the items already shown.
                        if (currentPageOffset == 1) {
                            models.clear();
                            getView().showEmpty(true);
                        } else {
                            if (currentPageOffset > 1) currentPageOffset--;
                        }
                    }
                });


    }

    @Override
    public void deleteVideo(MyVideoInfoModel videoInfoModel) {
        mDouYinRepository.deleteVideo(videoInfoModel.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // After a delete, the whole list is reloaded from page 1 instead of the
                        // item being removed locally.
                        getVideoList(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
