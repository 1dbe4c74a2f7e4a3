/*
 * Presenter for a paged list of visitor dynamics with pull-to-refresh and load-more. Both entry
 * points call getVisitCustList, which records the requested page and fetches it from the
 * repository, bound to the view's lifecycle. The result is merged into one shared list that goes
 * whole to the view. Page 1 replaces the list and later pages append, while a page that fails or
 * adds nothing steps the page number back by one.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.VisitCustDynamicListModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VisiteCustListPresenter extends BasePresenter<VisiteCustListContract.View> implements VisiteCustListContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;

    /**
     * Created once in the constructor and never replaced, so the view receives the same list
     * object on every success.
     */
    private List<VisitCustDynamicModel> visitList;
    /**
     * Number of the last page loaded, counting from 1.
     */
    private int currentPageOffset = 1;

    @Inject
    public VisiteCustListPresenter(SmallStoreRepository smallStoreRepository) {
        mSmallStoreRepository = smallStoreRepository;
        visitList = new ArrayList<>();
    }

    @Override
    public void refreshVisitCustList() {
        getVisitCustList(1);
    }

    @Override
    public void loadMoreVisitCustList() {
        // Each call starts a request at once; two quick load-more calls after page 1 ask for pages
        // 2 and 3.
        getVisitCustList(currentPageOffset + 1);
    }

    private void getVisitCustList(final int currentPageOffset) {
        // Stored before the request because the callbacks read and adjust this field.
        this.currentPageOffset = currentPageOffset;
        mSmallStoreRepository.getVisitCustDynamics(currentPageOffset)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<VisitCustDynamicListModel>() {
                        @Override
                        public void onSuccess(VisitCustDynamicListModel model) {
                            super.onSuccess(model);
                            getView().stopRefreshOrLoadMore();
                            if (model == null) {
                                getView().showEmptyView();
                            } else {
                                boolean add = false;
                                if (VisiteCustListPresenter.this.currentPageOffset == 1) {
                                    visitList.clear();
                                }
                                    // A null list, an empty list, or a list whose items are all
                                    // already present by equals adds nothing; otherwise the whole
                                    // page is appended.
                                    if (null != model.getVisitList() && !visitList.containsAll(model.getVisitList())) {
                                        visitList.addAll(model.getVisitList());
                                        add = true;
                                    }
                                // Example: page 4 returns no new rows, so the offset returns to 3
                                // and the next load-more retries page 4.
                                if (!add && VisiteCustListPresenter.this.currentPageOffset >= 1) {
                                    VisiteCustListPresenter.this.currentPageOffset--;
                                }

                                if (visitList.size() == 0) {
                                    getView().showEmptyView();
                                } else {
                                    getView().showVisitCustList(visitList);
                                    getView().showContentView();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().stopRefreshOrLoadMore();
                            // A failed page 2 leaves the offset at 1; a failed refresh leaves it
                            // at 0, so the next load-more requests page 1.
                            if (VisiteCustListPresenter.this.currentPageOffset >= 1) {
                                VisiteCustListPresenter.this.currentPageOffset--;
                            }

                            // The error view appears only when no rows are loaded; otherwise the
                            // rows already shown stay.
                            if (visitList.size() == 0) {
                                getView().showErrorView();
                            }

                        }
                    });


    }
}
