/*
 * Drives a paged list of cooperation records. Refresh and load-more both go through loadData,
 * which fetches the login archive once and then requests one page using the shared request body.
 * Results accumulate in modelList: a first-page response clears it and later pages extend it. The
 * page counter steps back whenever a page adds nothing or fails, so the next load-more retries
 * that page. Filter changes edit the same request body and reload from page one, and status
 * changes reload from page one after the server accepts them.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.CooperateListRequestBody;
import com.teltadex.kdb.model.body.InsertCooperateRequestBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CooperateListItemModel;
import com.teltadex.kdb.model.entity.CooperateListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CooperationRecordPresenter extends BasePresenter<CooperationRecordContract.View> implements CooperationRecordContract.Presenter {

    private MemberRepository mMemberRepository;
    private CooperationRepository mCooperationRepository;
    /**
     * Page last requested, starting at 1; the response handlers decrement it after a failed or
     * empty page, so it can fall to 0, and the next load-more then asks for page 1.
     */
    private int currentPageOffset = 1;
    /**
     * All items shown so far across pages; passed whole to the view on every successful load.
     */
    private List<CooperateListItemModel> modelList = new ArrayList<>();
    /**
     * Login archive fetched on the first load and reused for every later one.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public CooperationRecordPresenter(CooperationRepository cooperationRepository, MemberRepository mMemberRepository) {
        this.mCooperationRepository = cooperationRepository;
        this.mMemberRepository = mMemberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
    }

    /**
     * The archive request is bound until ON_DESTROY, and the first page load starts only inside
     * its callback, so that load waits until the archive is set.
     */
    private void loadData(int pageOffset) {
        if (mArchiveModel == null) {
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider()
                            .<ArchiveModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(mArchiveModel -> {
                        // The lambda parameter shadows the field, hence the explicit this on the
                        // assignment.
                        this.mArchiveModel = mArchiveModel;
                        loadCooperateList(pageOffset);
                    });
        } else {
            loadCooperateList(pageOffset);
        }


    }

    /**
     * Shared by paging and all three filters, so a filter set once stays in effect for later
     * refreshes and load-mores until it is cleared.
     */
    private CooperateListRequestBody requestBody;

    private void loadCooperateList(int currentPageOffset) {
        if (requestBody == null) {
            requestBody = new CooperateListRequestBody();
        }

        // Stores the requested page before the call. The handlers read the field through the
        // qualified name, not this method's parameter of the same name, to know which page
        // answered.
        this.currentPageOffset = currentPageOffset;
        requestBody.setPageOffset(currentPageOffset);
        mCooperationRepository.getCooperateList(requestBody)
                .compose(getView().getLifecycleProvider().<CooperateListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateListModel>() {
                    @Override
                    public void onSuccess(CooperateListModel model) {
                        super.onSuccess(model);
                        getView().stopRefreshOrLoadMore();
                        // A missing response with nothing yet listed shows the empty view and
                        // leaves the counter untouched.
                        if (model == null && Lists.isEmpty(modelList)) {
                            getView().showEmptyView();
                            return;
                        }
                        // A first-page response replaces the list instead of appending, which is
                        // how refresh and filter changes discard old pages.
                        if (CooperationRecordPresenter.this.currentPageOffset == 1) {
                            modelList.clear();
                        }
                        boolean loadSuccess = false;
                        // A page counts as loaded only if it has at least one item not already in
                        // the list, compared by the items' equals; an empty page passes
                        // containsAll and so counts as not loaded.
                        if (model != null && !modelList.containsAll(model.getList())) {
                            modelList.addAll(model.getList());
                            loadSuccess = true;
                        }
                        // Example: with page 3 shown, load-more asks for 4; if 4 comes back empty
                        // the counter returns to 3, so the next load-more asks for 4 again. On a
                        // refresh that adds nothing, the list is already cleared and the counter
                        // drops to 0.
                        if (!loadSuccess && CooperationRecordPresenter.this.currentPageOffset >= 1) {
                            CooperationRecordPresenter.this.currentPageOffset--;
                        }
                        if (modelList.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showCooperateList(modelList, mArchiveModel);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure steps the counter back as above; the error view replaces the
                        // content only when nothing is listed, otherwise earlier pages stay
                        // visible.
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        if (CooperationRecordPresenter.this.currentPageOffset >= 1) {
                            CooperationRecordPresenter.this.currentPageOffset--;
                        }
                        if (modelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void refreshCooperateList() {
        loadData(1);
    }

    /**
     * Asks for the page after the counter, which after a step-back is the same page that just
     * failed.
     */
    @Override
    public void loadMoreCooperateList() {
        loadData(currentPageOffset + 1);
    }

    /**
     * The three status actions send 0 to reapply, 1 to agree and 2 to refuse, and all reload
     * through updateCooperateStatus.
     */
    @Override
    public void onReapplyForCooperation(CooperateListItemModel model) {
        updateCooperateStatus(model.getId(), 0);
    }


    @Override
    public void onClickAgree(String id) {
        updateCooperateStatus(id, 1);
    }

    @Override
    public void onClickRefuse(String id) {
        updateCooperateStatus(id, 2);
    }

    /**
     * A null or empty date clears the date filter instead of sending an empty value; the other
     * filters in requestBody are kept, and the list reloads from page one.
     */
    @Override
    public void onSelectTime(String date) {
        if (requestBody == null) {
            requestBody = new CooperateListRequestBody();
        }
        if (!TextUtils.isEmpty(date)) {
            requestBody.setDate(date);
        } else {
            requestBody.setDate(null);
        }
        refreshCooperateList();
    }

    /**
     * Same pattern as onSelectTime, applied to the status filter.
     */
    @Override
    public void onSelectStatus(String status) {
        if (requestBody == null) {
            requestBody = new CooperateListRequestBody();
        }
        if (!TextUtils.isEmpty(status)) {
            requestBody.setStatus(status);
        } else {
            requestBody.setStatus(null);
        }
        refreshCooperateList();
    }

    /**
     * Same pattern as onSelectTime, applied to the source filter.
     */
    @Override
    public void onSelectSource(String source) {
        if (requestBody == null) {
            requestBody = new CooperateListRequestBody();
        }
        if (!TextUtils.isEmpty(source)) {
            requestBody.setSource(source);
        } else {
            requestBody.setSource(null);
        }
        refreshCooperateList();
    }

    private void applyCooperation(CooperateListItemModel model) {
        InsertCooperateRequestBody body = new InsertCooperateRequestBody();
        body.setHouseId(StringUtil.parseInteger(model.getHouseId()));
        body.setCaseType(model.getCooperateType());
        mCooperationRepository.applyCooperation(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        refreshCooperateList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Shows the progress bar on subscribe and hides it on either outcome; only success reloads the
     * list from page one, so a failed update leaves the list as it was.
     */
    private void updateCooperateStatus(String id, Integer status) {
        mCooperationRepository.updateCooperateStatus(id, status)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        refreshCooperateList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

}
