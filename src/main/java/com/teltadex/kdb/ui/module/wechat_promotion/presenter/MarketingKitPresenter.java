/*
 * Loads the marketing kit list page by page from the repository and routes each result to the
 * view, with the request bound to the view's lifecycle. pageNum is the only paging state. A
 * refresh resets it to 1, while a load-more increments it before the request and decrements it
 * again when that page is empty or fails.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.MarketingKitListModel;
import com.teltadex.kdb.model.entity.MarketingKitModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class MarketingKitPresenter extends BasePresenter<MarketingKitContract.View> implements MarketingKitContract.Presenter {

    private WeChatPromotionRepository mWeChatPromotionRepository;
    private int pageSize = 10;
    /**
     * Starts at 0, so a load-more issued before any refresh requests page 1.
     */
    private int pageNum = 0;


    @Inject
    public MarketingKitPresenter(WeChatPromotionRepository weChatPromotionRepository) {
        this.mWeChatPromotionRepository = weChatPromotionRepository;
    }

    @Override
    public void getMarketingStrategyList(boolean loadMore) {
        // Example: after a refresh pageNum is 1 and a load-more asks for page 2. If page 2 comes
        // back empty or fails, pageNum returns to 1, so the next load-more asks for page 2 again.
        if (loadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        mWeChatPromotionRepository.getMarketingStrategyList(pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MarketingKitListModel>() {
                    @Override
                    public void onSuccess(MarketingKitListModel model) {
                        super.onSuccess(model);
                        // A null model, null list or empty list counts as no data. A load-more
                        // rolls back the page and ends loading, while a refresh shows the
                        // empty-data layout and leaves the current items in place.
                        if (model == null || model.getList() == null || model.getList().size() <= 0) {
                            if (loadMore) {
                                pageNum--;
                                getView().finishLoading();
                            } else {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        } else {
                            if (model.getList().size() > 0) {
                                if (loadMore) {
                                    getView().addMarketingList(model.getList());
                                } else {
                                    getView().flushData(model.getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed refresh shows the network error layout, while a failed
                        // load-more rolls back pageNum and ends the loading state.
                        if (loadMore) {
                            pageNum--;
                            getView().finishLoading();
                        } else {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    }
                });
    }

    public void addCountOption() {

    }

    @Override
    public boolean canShare(MarketingKitModel model) {
        return true;
    }
}
