/*
 * Loads the recommended listings linked to one IM message and drives the view's states from the
 * result. On the lifecycle ON_CREATE event, initData reads a timestamp and the message from the
 * launching intent, then starts the fetch from EntrustRepository. A successful result replaces the
 * contents of the shared datas list, which is then passed to the view.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.activity.RecommendManyDetailActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecommendManyPresenter extends BasePresenter<RecommendManyContract.View> implements RecommendManyContract.Presenter {

    @Inject
    EntrustRepository entrustRepository;
    //当前消息的所有推荐房源列表
    ArrayList<RecommondManyModel> datas = new ArrayList<>();
    // 当前 IM 消息
    private IMMessage mCurMessage;
    /**
     * 消息时间戳
     */
    private long msgTimeStamp;

    @Inject
    public RecommendManyPresenter() {
    }

    public IMMessage getCurMessage() {
        return mCurMessage;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        Bundle extras = getIntent().getExtras();
        // A missing timestamp defaults to 0, which getRecommendedListOfTheDay treats as nothing to
        // load.
        msgTimeStamp = extras.getLong(RecommendManyDetailActivity.INTENT_PARAMS_TIMESTAMP, 0l);
        mCurMessage = (IMMessage) getIntent().getSerializableExtra(RecommendManyDetailActivity.INTENT_PARAMS_IMESSAGE);
        getRecommendedListOfTheDay();
    }

    /**
     * 获取消息推荐的房源
     */
    public void getRecommendedListOfTheDay() {
        // This returns before the progress bar is shown, so with a timestamp of 0 the view gets no
        // state change at all.
        if (msgTimeStamp == 0) return;
        getView().showProgressBar();
        entrustRepository.getRecommendedListOfTheDay(msgTimeStamp)
                .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RecommondManyModel>>() {
                    @Override
                    public void onSuccess(List<RecommondManyModel> recommondManyModels) {
                        super.onSuccess(recommondManyModels);
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        datas.clear();
                        datas.addAll(recommondManyModels);
                        // The view receives the message and the list before the empty-or-content
                        // choice below, even when the list is empty.
                        getView().toUpdateIMPageMsgDataState(mCurMessage, datas);
                        // For example, 0 models leads to showEmptyView, while 3 models leads to
                        // loadDataListComp with those 3 and then showContentView.
                        if (datas.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().loadDataListComp(datas);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().stopRefreshOrLoadMore();
                        // The error view appears only when no earlier load left data. A failed
                        // refresh after a load of 3 items keeps those 3 items on screen.
                        if (datas.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
