/*
 * Loads a user's footprint list page by page for a fragment and pushes the results to the view.
 * initOrderList or setWxId supplies the user id and fills a shared request body. A refresh then
 * resets the page to 1, and getEntrustList fetches it; loadMoreList reuses the current page
 * counter. Each successful page with items is appended to the accumulated list and advances the
 * counter, while the first page clears the list and picks between the empty and content views.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.fragment.FootPrintFragment2;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintListBody;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.VisitorInFoVo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FootPrintListFragmentPresenter extends BasePresenter<FootPrintContract.View>
        implements FootPrintContract.Presenter {

    /**
     * Reads the user id and the top-content flag from the fragment arguments. With no id it shows
     * the empty view and returns, leaving the request body untouched; otherwise it prepares the
     * body and asks the view to start its refresh.
     */
    public void initOrderList() {
        youyouUserId = getArguments().getString(FootPrintFragment2.ARG_PARAM);
        if (TextUtils.isEmpty(youyouUserId)) {
            getView().showEmptyView();
            return;
        }
        // Read only after the id check, so with no id showTopContent keeps its default of true.
        showTopContent = getArguments().getBoolean(FootPrintFragment2.ARG_PARAM_SHOW_TOP);
        requstBody.setUuUserId(youyouUserId);
        requstBody.setPageOffset(pageOffset);
        requstBody.setIsFromOrder(1);
        getView().autoRefresh();
    }

    /**
     * One body is shared and mutated by every fetch, so whatever page offset was written last is
     * what gets sent.
     */
    private FootPrintListBody requstBody = new FootPrintListBody();
    /**
     * Next page to request; it starts at 1 and rises only after a page that returned items.
     */
    private int pageOffset = 1;
    /**
     * Accumulates every page, and the same list object is handed to the view each time.
     */
    private List<FootPrintModel.FootPrintItemModel> orderItemModelList = new ArrayList<>();
    private boolean showTopContent = true;
    private EntrustRepository mEntrustRepository;
    private String youyouUserId;

    @Inject
    public FootPrintListFragmentPresenter(EntrustRepository mEntrustRepository) {
        this.mEntrustRepository = mEntrustRepository;
    }


    @Override
    public void refreshList() {
        // Covers a refresh that arrives before any id is known, and also ends the indicator so it
        // does not keep spinning.
        if (TextUtils.isEmpty(youyouUserId)) {
            getView().showEmptyView();
            getView().stopRefreshOrLoadMore();
            return;
        }
        // Counter and body are both reset, so the success handler sees pageOffset 1 and clears the
        // old rows.
        pageOffset = 1;
        requstBody.setPageOffset(1);
        getEntrustList();
    }

    @Override
    public void loadMoreList() {
        // No id check here; the body carries whatever id and settings were stored earlier.
        requstBody.setPageOffset(pageOffset);
        getEntrustList();
    }

    private void getEntrustList() {
        // Composed with the view's lifecycle provider so the subscription is tied to the view's
        // lifecycle.
        mEntrustRepository.getFootPrintList(requstBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FootPrintModel>() {
                    @Override
                    public void onSuccess(FootPrintModel footPrintModel) {
                        super.onSuccess(footPrintModel);

                        // The visitor header is shown only when the response carries one and the
                        // arguments allowed top content; otherwise it is hidden, on every page.
                        VisitorInFoVo visitorInFoVo = footPrintModel.getVisitorInFoVo();
                        if (visitorInFoVo != null && showTopContent) {
                            getView().showVisitorInFo(visitorInFoVo);
                        } else {
                            getView().hideVisitorInFo();
                        }

                        // Dropping old rows on page 1 keeps a refresh from stacking onto earlier
                        // results.
                        if (pageOffset == 1) {
                            orderItemModelList.clear();
                        }
                        if (pageOffset == 1) {
                            if (footPrintModel == null || footPrintModel.getFootPrintItemModelList() == null
                                    || footPrintModel.getFootPrintItemModelList().isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }
                        // Example: a refresh returns 10 items, so the list holds 10 and pageOffset
                        // becomes 2. A later load-more that returns no items leaves both the list
                        // and the counter unchanged, so the next load-more asks for page 2 again.
                        if (footPrintModel != null && footPrintModel.getFootPrintItemModelList() != null
                                && footPrintModel.getFootPrintItemModelList().size() > 0) {
                            orderItemModelList.addAll(footPrintModel.getFootPrintItemModelList());
                            getView().showFootPrintList(orderItemModelList);
                            pageOffset++;
                        }
                        // Runs whether or not items arrived, so the indicator always stops after a
                        // successful call.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list and counter stay as they were, so a retry requests
                        // the same page.
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * Takes effect only while no id is set and the new id is non-empty; any later call, even with
     * a different id, is ignored. It then calls refreshList directly instead of going through the
     * view's autoRefresh.
     */
    public void setWxId(String id) {
        if (TextUtils.isEmpty(youyouUserId) && !TextUtils.isEmpty(id)) {
            youyouUserId = id;
            requstBody.setUuUserId(youyouUserId);
            requstBody.setPageOffset(pageOffset);
            requstBody.setIsFromOrder(1);
            refreshList();
        }
    }


}
