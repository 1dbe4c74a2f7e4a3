/*
 * Loads a paged list of visit-customer dynamics, merges the timestamps of entries created close
 * together, and requires a real-name check before a customer's detail opens. initArgus() is the
 * starting call: it caches the login archive and real-name flag, then asks the view to
 * auto-refresh. Page loads share pageNum and the isGetData flag, so only one request runs at a
 * time and a failed load-more rewinds the page.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.VisitCustDynamicListModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.VipDialogUtils;

import javax.inject.Inject;

/**
 * 带客下访Presenter
 */
@ActivityScope
public class SmallStoreVisiteCustPresenter extends BasePresenter<SmallStoreVisiteCustContract.View> implements SmallStoreVisiteCustContract.Presenter {

    /**
     * Repositories arrive through the constructor, while mAutonymJudgeUtils is set by the members
     * injector after construction, so that field is null inside the constructor.
     */
    private SmallStoreRepository mSmallStoreRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;

    /**
     * Login archive cached for the view. initArgus() fills it, or, if it is still null, the first
     * loaded page or detail click fetches it.
     */
    private ArchiveModel mArchiveModel;
    private VipDialogUtils mVipDialogUtils;
    /**
     * True while a page request is in flight. It is cleared in both onSuccess and onError, so
     * overlapping calls are dropped rather than queued.
     */
    private boolean isGetData;
    /**
     * Stays false until the judgement started in initArgus() returns; it is passed unchanged to
     * the view with each page.
     */
    private boolean hasAutonym;

    /**
     * Last page requested: 0 before any load, reset to 1 by a refresh.
     */
    private int pageNum = 0;

    @Inject
    public SmallStoreVisiteCustPresenter(SmallStoreRepository smallStoreRepository, CommonRepository commonRepository, MemberRepository memberRepository) {
        this.mSmallStoreRepository = smallStoreRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
    }

    @Override
    public void getVisitCustDynamics(boolean isLoadMore) {
        if (isGetData) {
            return;
        }
        isGetData = true;

        // Example: after a refresh pageNum is 1, a load-more moves it to 2, and a failed load-more
        // steps it back to 1 in onError.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }

        mSmallStoreRepository.getVisitCustDynamics(pageNum)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustDynamicListModel>() {

                    @Override
                    public void onSuccess(VisitCustDynamicListModel model) {
                        super.onSuccess(model);
                        isGetData = false;
                        getView().finishLoaded();

                        // A null or empty page shows the empty view (type 1) only on a refresh; an
                        // empty load-more just stops loading and leaves pageNum on the empty page.
                        if (null != model && !model.getVisitList().isEmpty()) {
                            // mTime anchors the current time group, starting at the first entry's
                            // creation time.
                            String mTime = model.getVisitList().get(0).getCreationTime();
                            try {
                                for (VisitCustDynamicModel dynamicModel : model.getVisitList()) {
                                    Double days = DateTimeHelper.getDaysOfTwoDate(
                                            DateTimeHelper.parseToDate(DateTimeHelper.formatDatetoString(ReactivexCompat.serverTime)),
                                            DateTimeHelper.parseToDate(DateTimeHelper.formatDatetoString(mTime)));
                                    long time = DateTimeHelper.getTime(DateTimeHelper.parseToDate(mTime));
                                    // While the anchor is less than a day from server time, an
                                    // entry within 2 * 60 * 1000 = 120000 ms of it takes the
                                    // anchor's string; otherwise it starts a new group. Example:
                                    // with anchor 10:00:00, an entry at 10:01:30 is shown as
                                    // 10:00:00, while one at 10:05:00 becomes the new anchor
                                    // unchanged.
                                    if (days < 1){
                                        if (Math.abs(time - DateTimeHelper.getTime(DateTimeHelper.parseToDate(dynamicModel.getCreationTime()))) <= 2 * 60 * 1000){
                                            dynamicModel.setCreationTime(mTime);
                                        } else {
                                            mTime = dynamicModel.getCreationTime();
                                        }
                                    } else {
                                        // For an older anchor each entry starts its own group;
                                        // mTime takes the raw string before the entry's own field
                                        // is reformatted, so the anchor keeps the raw form.
                                        mTime = dynamicModel.getCreationTime();
                                        dynamicModel.setCreationTime(DateTimeHelper.formatDatetoString(dynamicModel.getCreationTime()));
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure ends the pass. Entries already rewritten keep
                                // their new times, the rest keep their old ones, and the page is
                                // still delivered.
                                e.printStackTrace();
                            }
                            // With no cached archive, the page is delivered inside the archive
                            // callback, and the return stops a second delivery below.
                            if (mArchiveModel == null) {
                                mMemberRepository.getLoginArchive()
                                        .subscribe(archiveModel -> {
                                            mArchiveModel = archiveModel;
                                            if (!isLoadMore) {
                                                getView().showErrorOrEmptyView(2);
                                                getView().onDataLoaded(model.getVisitList(), mArchiveModel, hasAutonym);
                                            } else {
                                                getView().addList(model.getVisitList(), mArchiveModel, hasAutonym);
                                            }
                                        });
                                return;
                            }

                            // A refresh marks content as shown (type 2) and then replaces the
                            // list; a load-more appends.
                            if (!isLoadMore) {
                                getView().showErrorOrEmptyView(2);
                                getView().onDataLoaded(model.getVisitList(), mArchiveModel, hasAutonym);
                            } else {
                                getView().addList(model.getVisitList(), mArchiveModel, hasAutonym);
                            }
                        } else if (!isLoadMore) {
                            getView().showErrorOrEmptyView(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isGetData = false;
                        getView().finishLoaded();
                        // A failed load-more shows no error view. It stops the loading indicator
                        // and steps the page back so the same page is requested again.
                        if (!isLoadMore) {
                            getView().showErrorOrEmptyView(0);
                        } else {
                            pageNum--;
                        }
                    }
                });

    }

    /**
     * Ensures the login archive is cached before checking rights; when the archive is missing, the
     * check runs only after getLoginArchive() emits.
     */
    @Override
    public void onClickDetail(final VisitCustDynamicModel model) {
        if (mArchiveModel == null) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        mArchiveModel = archiveModel;
                        checkUserRight(model);
                    });
            return;
        }
        checkUserRight(model);
    }

    /**
     * An empty custId returns before any progress bar appears. The request is bound until
     * ON_DESTROY, and the progress bar shown in onStart is dismissed on both success and error,
     * with a toast when no mobile number comes back.
     */
    @Override
    public void onClickAXB(VisitCustDynamicModel model) {
        String custId = model.getCustId();
        if (TextUtils.isEmpty(custId)) {
            return;
        }
        mSmallStoreRepository.getkdbAxbCall(custId)
                .compose(getView().getLifecycleProvider().<AxbMobileModel>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<AxbMobileModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(AxbMobileModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if (!TextUtils.isEmpty(model.getMobile())) {
                            getView().showPhoneDialog(model.getMobile());
                        } else {
                            getView().toast("暂无电话");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Init argus and get data
     */
    @Override
    public void initArgus() {
        // Order matters: the archive is cached first, then the real-name judgement runs, and only
        // its result sets hasAutonym and triggers autoRefresh(). If getLoginArchive() fails, the
        // error is only printed and no refresh happens.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                    mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), isAutonym -> {
                        hasAutonym = isAutonym;
                        getView().autoRefresh();
                    });
                }, Throwable::printStackTrace);
    }

    @Override
    public int getCurrentPageNum() {
        return pageNum;
    }

    /**
     * Runs a fresh real-name judgement on every click instead of reading hasAutonym. Without real
     * name, it shows the small-store tip dialog through a VipDialogUtils that is created once and
     * reused; otherwise it opens the customer detail.
     */
    private void checkUserRight(VisitCustDynamicModel model) {
        mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), isAutonym -> {
            if (!isAutonym) {
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                }
                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            } else {
                getView().navigationToSmallStoreCustomerDetailActivity(model);
            }
        });
    }

    /**
     * Returns the flag cached by initArgus(), not a new judgement.
     */
    public boolean isHasAutonym() {
        return hasAutonym;
    }
}
