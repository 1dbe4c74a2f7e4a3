/*
 * Loads a paged list of houses for one case type and pushes it to the view. `initArgums` reads the
 * case type and builds the shared request body, then loads the login archive and asks the view to
 * auto-refresh. Refresh and load-more both go through `loadHouseList`, which sets the page offset
 * on the shared request, appends or replaces rows in `mHouseList`, and on failure restores the
 * offset of the last page that returned data. `initArgums` must run before any load, because
 * `loadMoreHouseList` reads `mRequestModel` without a null check.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreListFragment;

import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreListPresenter extends BasePresenter<SmallStoreListContract.View> implements SmallStoreListContract.Presenter {

    /**
     * Rows from every page loaded so far. A successful page-1 load clears it; later pages append
     * to it. The same instance is handed to the view on every update.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();

    /**
     * True while a list request is in flight. Refresh or load-more calls made during that time are
     * dropped, not queued.
     */
    private boolean isGetData;
    /**
     * Offset of the last page that came back non-empty; starts at 0. `onError` writes it back into
     * the request so the failed page is asked for again.
     */
    private int currentPageOffset;
    private SmallStoreRepository mSmallStoreRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private HouseListRequestBody mRequestModel;
    private HouseRepository mHouseRepository;
    /**
     * Read from the arguments; stays 0 when there is no bundle, because `Bundle.getInt` defaults
     * to 0. It is passed both to the repository query and to the view.
     */
    private int mCaseType;
    private ArchiveModel mArchiveModel;

    @Inject
    public SmallStoreListPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository
            , CommonRepository commonRepository, HouseRepository houseRepository) {
        mSmallStoreRepository = smallStoreRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
    }

    public void initArgums() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCaseType = bundle.getInt(SmallStoreListFragment.ARGS_CASE_TYPE);
        }
        // Filters are set once here and reused by every later load; only the page offset changes
        // afterwards.
        mRequestModel = new HouseListRequestBody(1);
        mRequestModel.setWeiStoreFlag(1);
        mRequestModel.setHouseStatus("1");
        mRequestModel.setPubFlag(HouseListRequestBody.ReleaseType.ALL.getId());
        // `onError` and `onComplete` are empty, so when no archive is emitted the view is not told
        // to auto-refresh from here.
        mMemberRepository.getLoginArchive().subscribe(new DisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                mArchiveModel = archiveModel;
                getView().autoRefresh();
            }
        });
    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // Example: after page 3 loads, the offset is 3 and this asks for page 4.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }


    /**
     * 获取房源列表数据
     */
    private void loadHouseList(final int pageOffset) {
        // Without this guard, two overlapping loads could both write the page offset and append
        // the same page twice.
        if (isGetData) {
            return;
        }
        isGetData = true;
        // The offset is written before the request is sent, so `getCurrentPageNum` already reports
        // the requested page while it loads.
        mRequestModel.setPageOffset(pageOffset);
        mHouseRepository.loadHouseListData(mCaseType, mRequestModel)
                .compose(getView().getLifecycleProvider().<List<HouseInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> list) {
                        isGetData = false;
                        getView().showErrorView(false);
                        getView().stopRefreshOrLoadMore();
                        // A first-page result replaces the list; any other page appends to it.
                        if (pageOffset == 1) {
                            mHouseList.clear();
                        }
                        // An empty page leaves `currentPageOffset` unchanged. The empty view is
                        // shown only when nothing at all has been loaded, so an empty last page
                        // just stops the spinner.
                        if (!list.isEmpty()) {//有数据
                            mHouseList.addAll(list);
                            currentPageOffset = pageOffset;
                            if (mArchiveModel != null) {
                                getView().showHouseList(mHouseList, mCaseType, mArchiveModel);
                            } else {
                                // The archive can still be missing if the `initArgums` lookup
                                // emitted nothing, so it is fetched here and the rows are shown
                                // once it arrives.
                                mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(archiveModel -> {
                                    mArchiveModel = archiveModel;
                                    getView().showHouseList(mHouseList, mCaseType, mArchiveModel);
                                });

                            }
                        } else {
                            if (mHouseList.isEmpty()) {
                                getView().showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isGetData = false;
                        getView().stopRefreshOrLoadMore();
                        // Example: page 3 succeeded and page 4 fails, so the offset goes back to 3
                        // and the next load-more requests page 4 again.
                        mRequestModel.setPageOffset(currentPageOffset);
                        // Rows already on screen stay visible; the error view appears only when
                        // the list is empty.
                        if (mHouseList.isEmpty()) {
                            getView().showErrorView(true);
                        }
                    }
                });
    }

    @Override
    public void onChooseHouseResult(final List<HouseInfoModel> selectedHouses) {
        // A null or empty selection returns before the progress bar is shown.
        if (selectedHouses == null || selectedHouses.isEmpty()) {
            return;
        }
        getView().showProgressBar();
        Single.just(selectedHouses)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> list) {
                        final CountDownLatch latch = new CountDownLatch(selectedHouses.size());
                        final boolean[] hasFailed = {false};
                        for (final HouseInfoModel houseModel : selectedHouses) {
                        }
                        try {
                            latch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (hasFailed[0]) {
                            getView().toast("部分房源转入失败，请重试");
                        } else {
                            getView().toast("转入成功");
                        }

                        refreshHouseList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    @Override
    public int getCurrentPageNum() {
        // Returns 0 when `initArgums` has not run yet and no request body exists.
        if (mRequestModel != null) {
            return mRequestModel.getPageOffset();
        }
        return 0;
    }


}
