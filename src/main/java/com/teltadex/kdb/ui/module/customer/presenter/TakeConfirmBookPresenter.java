/*
 * Drives the take-look booking screen for one customer. onCreate reads the customer and a select
 * flag from the launching intent and hands them to the view. Later calls load the customer's
 * bookings, the houses of one booking and share data, or delete a booking, each through a
 * repository call bound to the view's lifecycle. The customer and select flag set in onCreate are
 * the state those calls read, so onCreate must run first. refreshCustomerList and
 * getCoreInfoStatus return without doing anything when no customer was passed in.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.entity.TakeLookBookModel;
import com.teltadex.kdb.model.entity.TakeLookHouseListModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.activity.TakeConfirmBookActivity;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TakeConfirmBookPresenter extends BasePresenter<TakeConfirmBookContract.View> implements TakeConfirmBookContract.Presenter {

    private CustomerRepository mCustomerRepository;

    private Gson mGson;

    private boolean isSelfCustomer;

    private CustomerModel mCustomerInfoModel;

    private MemberRepository memberRepository;

    private HouseRepository mHouseRepository;

    /**
     * Set by field injection after the constructor has run, unlike the repositories passed to the
     * constructor, so it is still null inside the constructor.
     */
    @Inject
    EntrustRepository mEntrustRepository;

    /**
     * Boxed, but onCreate always assigns it through getBooleanExtra with a false default; onCreate
     * must run before refreshCustomerList, which unboxes it.
     */
    private Boolean mIsSelect;

    @Inject
    public TakeConfirmBookPresenter(CustomerRepository customerRepository, MemberRepository memberRepository ,HouseRepository houseRepository, Gson gson) {
        this.mCustomerRepository = customerRepository;
        this.memberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.mGson = gson;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

        // Casts only when the extra is present; otherwise mCustomerInfoModel keeps its current
        // value, which is null on a fresh presenter.
        if (getIntent().getSerializableExtra(TakeConfirmBookActivity.INTENT_PARAMS_CUSTOMER) != null) {
            mCustomerInfoModel = (CustomerModel) getIntent().getSerializableExtra(TakeConfirmBookActivity.INTENT_PARAMS_CUSTOMER);
        }
        mIsSelect = getIntent().getBooleanExtra(TakeConfirmBookActivity.INTENT_PARAMS_IS_SELECT, false);
        getView().initView(mCustomerInfoModel,mIsSelect);
    }

    @Override
    public void refreshCustomerList() {
        if (mCustomerInfoModel == null) {
            return;
        }
        // The repository takes the case type as a string code: buy/sale cases send "1", and every
        // other case type sends "2".
        mCustomerRepository.getTakeLookBookList(mCustomerInfoModel.getCaseId(), mCustomerInfoModel.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "1" : "2")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookBookListModel>() {
                    @Override
                    public void onSuccess(TakeLookBookListModel takeLookBookListModel) {
                        // finishRefresh is called on both success and error, so the refresh
                        // indicator stops either way.
                        getView().finishRefresh();
                        // In select mode this drops bookings whose readyTrack is 1 or whose
                        // orderStatus is "0"; outside select mode, or when the list is null, the
                        // response is shown as received.
                        if (mIsSelect && takeLookBookListModel != null && takeLookBookListModel.getDetailList() != null) {
                            // Walks backwards so that remove(i) does not shift items not yet
                            // visited. For example, with 3 items, removing index 1 still leaves
                            // index 0 as the next to check. The list from getDetailList is changed
                            // in place.
                            for (int i = takeLookBookListModel.getDetailList().size() - 1; i >= 0; i--) {
                                TakeLookBookModel takeLookBookModel =takeLookBookListModel.getDetailList().get(i);
                                // readyTrack is boxed, so it is null-checked before the
                                // comparison; "0".equals also handles a null orderStatus.
                                if ((takeLookBookModel.getReadyTrack() != null && takeLookBookModel.getReadyTrack()==1) || "0".equals(takeLookBookModel.getOrderStatus())){
                                    takeLookBookListModel.getDetailList().remove(i);
                                }
                            }
                        }
                        getView().showTakeBook(takeLookBookListModel,mIsSelect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishRefresh();
                        getView().showNotNet();
                    }
                });
    }

    /**
     * With a non-empty evaluationId, the evaluation share is fetched with type argument 1 and
     * takeLookId is ignored; otherwise the take-look share for takeLookId is fetched. Both paths
     * pass the result to the view's share, and errors get only the default observer handling.
     */
    public void share(int takeLookId,String evaluationId) {
        if(!TextUtils.isEmpty(evaluationId)){
            mEntrustRepository.inviteEvaluationShare(1,evaluationId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                        @Override
                        public void onSuccess(TakeLookShareModel takeLookShareModel) {
                            super.onSuccess(takeLookShareModel);
                            getView().share(takeLookShareModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
            // Returns here so only one share request is sent.
            return;
        }
        mHouseRepository.takeLookShare(takeLookId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                    @Override
                    public void onSuccess(TakeLookShareModel takeLookShareModel) {
                        super.onSuccess(takeLookShareModel);
                        getView().share(takeLookShareModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Makes no network call: it forwards the current customer to the view's order flow, or does
     * nothing when no customer was passed in.
     */
    public void getCoreInfoStatus() {
        if (mCustomerInfoModel == null) {
            return;
        }
        getView().gotoOrder(mCustomerInfoModel);
    }

    public void getTakeLookHouseListInfo(TakeLookBookModel takeLookBookModel) {

        // Progress is shown before the request, and both onSuccess and onError hide it, so the
        // indicator never stays up after the call ends.
        getView().showProgressBar();
        mCustomerRepository.getTakeLookInfo(takeLookBookModel.getTakeLookId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookHouseListModel>() {
                    @Override
                    public void onSuccess(TakeLookHouseListModel takeLookHouseListModel) {

                        getView().dismissProgressBar();
                        List<HouseInfoModel> data = new ArrayList<>();
                        // A null response and an empty house list both leave data as a new empty
                        // list, so the view always gets a non-null list.
                        if (takeLookHouseListModel != null && !takeLookHouseListModel.getLookHouseList().isEmpty()) {
                            data = takeLookHouseListModel.getLookHouseList();
                        }
                        // The observer captures takeLookBookModel, so the view gets back the
                        // booking this call was made for, along with the current customer and
                        // select flag.
                        getView().onGetHouseLookListInfoSuccess(data, mCustomerInfoModel, takeLookBookModel,mIsSelect);

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends takeLookId as a string. After a successful delete, it reloads the whole list through
     * refreshCustomerList instead of removing the row locally, so the view shows the server's
     * current list.
     */
    public void deleteItem(TakeLookBookModel takeLookBookModel){
        getView().showProgressBar();
        mCustomerRepository.deleteTakeLookBook(takeLookBookModel.getTakeLookId() + "")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        // Toasts a fixed message before the list is reloaded.
                        getView().toast("删除成功");
                        refreshCustomerList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }
}
