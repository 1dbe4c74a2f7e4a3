/*
 * Presenter for a paged list of visiting customers in the logged-in user's city, shown only to
 * users who pass the real-name check. On create it loads the login archive and stores its city id,
 * then runs the real-name check. If the check passes, it enables pull-to-refresh and loads page 1;
 * if not, it disables refresh and shows the empty view. Refresh and load-more both go through
 * getVisitCustList, which shares one accumulated list, a current page number and an in-flight
 * flag. A click on a row runs the real-name check again before it opens the detail screen or a
 * prompt dialog.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.VipDialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmallVisitListPresenter extends BasePresenter<SmallStoreVisitorListContract.View> implements SmallStoreVisitorListContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Filled from the login archive in initData before any page request, because every path to
     * getVisitCustList waits for hasAutonym, which is set only after the archive arrives.
     */
    private int cityId;
    /**
     * Rows accumulated across pages. Only a successful page 1 clears them, and the whole list goes
     * to the view on each success.
     */
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();
    /**
     * Number of the last page loaded, counting from 1. It is set before each request and stepped
     * back by one when a request fails or adds nothing, so the next load-more retries that page.
     */
    private int currentPageOffset = 1;
    /**
     * True while a page request is pending; a refresh or load-more made in that time is dropped,
     * not queued.
     */
    private boolean isGetData;
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;
    /**
     * Result of the first real-name check in initData; while it is false, refreshData and
     * loadMoreData do nothing.
     */
    private boolean hasAutonym;
    /**
     * Created on the first click by a user without real-name status, then reused.
     */
    private VipDialogUtils mVipDialogUtils;
    private ArchiveModel mArchiveModel;

    @Inject
    public SmallVisitListPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        mSmallStoreRepository = smallStoreRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void loadMoreData() {
        if (hasAutonym) {
            // Asks for the page after the current one, for example page 2 once page 1 has loaded.
            getVisitCustList(currentPageOffset + 1);
        }
    }

    @Override
    public void refreshData() {
        if (hasAutonym) {
            // Restarts at page 1, which makes the success handler clear the list before adding
            // rows.
            getVisitCustList(1);
        }
    }

    @Override
    public void onClickDetail(VisitCustListItemModel model) {
        // The click does not read hasAutonym; the real-name status is asked for again on every
        // click.
        checkUserRight(model);
    }

    @Override
    public int getCurrentPageNum() {
        return currentPageOffset;
    }

    /**
     * Runs when the bound lifecycle reaches ON_CREATE. The archive request is tied to the view's
     * lifecycle. An error only prints a stack trace, so hasAutonym stays false and no list is
     * loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    cityId = archiveModel.getCityId();
                    mArchiveModel = archiveModel;
                    // The check starts only after the archive arrives, so cityId is set before the
                    // first page request.
                    mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), aBoolean -> {
                        hasAutonym = aBoolean;
                        if (aBoolean) {
                            getView().setRefreshViewEnable(true);
                            getVisitCustList(1);
                        } else {
                            getView().setRefreshViewEnable(false);
                            getView().showEmptyView();
                        }
                    });
                }, Throwable::printStackTrace);
    }

    private void getVisitCustList(int currentPageOffset) {

        // While a request is pending, the call returns without touching the page number.
        if (isGetData) {
            return;
        }

        isGetData = true;

        // Stored before the request because the callbacks read and adjust this field to learn
        // which page they are handling.
        this.currentPageOffset = currentPageOffset;

        mSmallStoreRepository.getVisitCustList(cityId, this.currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustListModel>() {
                    @Override
                    public void onSuccess(VisitCustListModel model) {
                        super.onSuccess(model);
                        // Cleared on both success and error; if it stayed set, every later refresh
                        // and load-more would be ignored.
                        isGetData = false;

                        getView().stopRefreshOrLoadMore();
                        // Hides any error view left by an earlier failed request.
                        getView().showErrorView(false);
                        // A null body shows the empty view and leaves the list and page number as
                        // they were.
                        if (model == null) {
                            getView().showEmptyView();
                        } else {
                            boolean add = false;
                            // Page 1 replaces the list; later pages are appended to it.
                            if (SmallVisitListPresenter.this.currentPageOffset == 1) {
                                visitCustList.clear();
                            }
                            // The page is appended only if at least one of its items is not
                            // already in the list, judged by the items' equals. An empty page
                            // counts as already contained, so loading past the last page adds
                            // nothing. When any item is new, the whole page is appended.
                            if (!visitCustList.containsAll(model.getVisitCustList())) {
                                visitCustList.addAll(model.getVisitCustList());
                                add = true;
                            }

                            // Example: page 3 is requested and returns no rows, so the offset goes
                            // back to 2 and the next load-more asks for page 3 again. A refresh
                            // that adds nothing drops the offset from 1 to 0.
                            if (!add && SmallVisitListPresenter.this.currentPageOffset >= 1) {
                                SmallVisitListPresenter.this.currentPageOffset--;
                            }

                            if (visitCustList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(visitCustList);
                                getView().showContentView();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isGetData = false;
                        getView().stopRefreshOrLoadMore();
                        // A failed page steps back like an empty one: a failed page 2 leaves the
                        // offset at 1, and a failed refresh leaves it at 0, so the next load-more
                        // requests page 1.
                        if (SmallVisitListPresenter.this.currentPageOffset >= 1) {
                            SmallVisitListPresenter.this.currentPageOffset--;
                        }

                        // The error view replaces the screen only when nothing is loaded;
                        // otherwise the rows already shown stay.
                        if (visitCustList.size() == 0) {
                            getView().showErrorView(true);
                        }

                    }
                });


    }


    /**
     * Without real-name status, shows the small-store real-name prompt, built from the enum's
     * title, content and button texts. With it, opens the customer detail screen for the clicked
     * row.
     */
    private void checkUserRight(final VisitCustListItemModel model) {
        // The lambda parameter shadows the hasAutonym field, so this result does not update the
        // field.
        mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), hasAutonym -> {
            if (!hasAutonym) {
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                }
                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle()
                        , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent()
                        , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText()
                        , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            } else {
                getView().navigationToSmallStoreCustomerDetailActivity(model);
            }
        });
    }
}
