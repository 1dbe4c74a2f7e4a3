/*
 * On creation the presenter reads a customer id from the launching intent. If the id is non-empty,
 * it loads the customer detail and behavior summary, fetches the login archive, and then requests
 * page 1 of the behavior list. Separately, it reads admin parameters and asks the view to start a
 * timer when a positive refresh interval is configured. Behavior pages collect in one list that is
 * cleared on page 1. currentPageOffset is set to the requested page before each request and moved
 * back when the page adds nothing or fails. The archive is passed to the view together with the
 * list.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorItemModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorListModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.entity.VisitCustomerBehavior;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreCustomerDetailPresenter extends BasePresenter<SmallStoreCustomerDetailContract.View> implements SmallStoreCustomerDetailContract.Presenter {


    private SmallStoreRepository mSmallStoreRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private ArchiveModel mArchiveModel;
    private String custId;
    private int imIndex = 50;
    /**
     * Set to the requested page before each request; the callbacks read it back and lower it when
     * the page brings nothing new or fails.
     */
    private int currentPageOffset = 1;
    /**
     * Items gathered across pages and handed to the view as one list.
     */
    private List<VisitCustBehaviorItemModel> custBehaviorItemModels = new ArrayList<>();

    @Inject
    public SmallStoreCustomerDetailPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        mSmallStoreRepository = smallStoreRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        Intent intent = getIntent();
        if (intent != null) {
            custId = intent.getStringExtra("intent_params_cust_id");
        }
        // Detail and list loading need a non-empty id. The archive is stored before refreshData,
        // so the first showData already has it. If the archive fetch fails, the error is only
        // printed and the list is not loaded here.
        if (intent != null && !TextUtils.isEmpty(custId)) {
            getVisitCustDetail(custId);
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(mArchiveModel -> {
                        SmallStoreCustomerDetailPresenter.this.mArchiveModel = mArchiveModel;
                        refreshData();
                    }, Throwable::printStackTrace);
        }

        // Runs whether or not a customer id was found.
        mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    if (stringSysParamInfoModelMap.containsKey(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME) && null != stringSysParamInfoModelMap.get(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME)) {
                        String s = stringSysParamInfoModelMap.get(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME).getParamValue();
                        // For example, a value of 30 calls startTimer(30); a parsed value of 0 or
                        // below starts no timer.
                        if (StringUtil.parseInteger(s) > 0) {
                            getView().startTimer(StringUtil.parseInteger(s));
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Starts two independent requests whose results can arrive in either order. The
     * behavior-summary observer overrides only onSuccess, so its failures go to the base
     * observer's onError.
     */
    public void getVisitCustDetail(String custId) {
        mSmallStoreRepository.getVisitCustDetail(custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustDetailModel>() {
                    @Override
                    public void onSuccess(VisitCustDetailModel custDetailModel) {
                        super.onSuccess(custDetailModel);


                        getView().showCustDetail(custDetailModel);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
        mSmallStoreRepository.getVisitCustomerBehavior(custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustomerBehavior>() {
                    @Override
                    public void onSuccess(VisitCustomerBehavior visitCustomerBehavior) {
                        super.onSuccess(visitCustomerBehavior);

                        getView().onGetVisitCustomerBehaviorSuccess(visitCustomerBehavior);
                    }
                });

    }


    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void loadMoreData() {
        getVisitCustBehaviorList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getVisitCustBehaviorList(1);
    }

    /**
     * The parameter shadows the field, so the field is assigned first and the callbacks read the
     * page number through the outer instance.
     */
    private void getVisitCustBehaviorList(int currentPageOffset) {
        this.currentPageOffset = currentPageOffset;
        mSmallStoreRepository.getVisitCustBehaviorList(custId, currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustBehaviorListModel>() {
                    @Override
                    public void onSuccess(VisitCustBehaviorListModel custBehaviorListModel) {
                        super.onSuccess(custBehaviorListModel);
                        getView().stopRefreshOrLoadMore();
                        // A null response shows the empty view, even if earlier items exist, and
                        // leaves the page number unchanged.
                        if (custBehaviorListModel == null) {
                            getView().showEmptyView();
                            return;
                        }
                        boolean hasNew = false;
                        if (SmallStoreCustomerDetailPresenter.this.currentPageOffset == 1) {
                            custBehaviorItemModels.clear();

                        }
                        // Uses equals on the items. If any returned item is new, the whole page is
                        // appended, duplicates included. If all are already held, which includes
                        // an empty page, nothing is added.
                        if (!custBehaviorItemModels.containsAll(custBehaviorListModel.getList())) {
                            hasNew = true;
                            custBehaviorItemModels.addAll(custBehaviorListModel.getList());
                        }

                        // A page that adds nothing moves the offset back. For example, a load-more
                        // for page 3 that returns only known items leaves it at 2. An empty page 1
                        // drops it to 0, so the next load-more asks for page 1 again.
                        if (!hasNew && SmallStoreCustomerDetailPresenter.this.currentPageOffset >= 1) {
                            SmallStoreCustomerDetailPresenter.this.currentPageOffset -= 1;
                        }
                        if (custBehaviorItemModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showData(custBehaviorItemModels, mArchiveModel);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                        // A failed page 3 leaves the offset at 2, and a failed page 1 leaves it at
                        // 0. The error view appears only when no items are held.
                        if (SmallStoreCustomerDetailPresenter.this.currentPageOffset >= 1) {
                            SmallStoreCustomerDetailPresenter.this.currentPageOffset -= 1;
                        }
                        if (custBehaviorItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

}
