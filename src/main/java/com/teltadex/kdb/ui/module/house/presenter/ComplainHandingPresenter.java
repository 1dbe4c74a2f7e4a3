/*
 * Loads a complaint's detail by the id passed in the intent and turns two of its flags into view
 * visibility, then lets the user trigger an under-house request or an appeal. When either action
 * completes, the detail is reloaded, so the view is refreshed through the same success path as the
 * first load. Every request is skipped when the complaint id is empty, and each is bound to the
 * view's lifecycle provider. The customer service phone from the last successful load is kept for
 * callers through a getter.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ComplaintDetailModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;

import javax.inject.Inject;

@ActivityScope
public class ComplainHandingPresenter extends BasePresenter<ComplainHandingContract.View> implements ComplainHandingContract.Presenter {

    private HouseRepository mHouseRepository;
    /**
     * Set once on ON_CREATE from the intent; when it is null or empty, no request is made.
     */
    private String complaintId;
    /**
     * Null until a detail load succeeds; each later successful load overwrites it.
     */
    private String customerServicePhone;

    @Inject
    public ComplainHandingPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        complaintId = getIntent().getStringExtra(ComplainHandlingActivity.INTENT_PARAMS_COMPLAINT_ID);
        getComplaintDetail();
    }

    private void getComplaintDetail() {

        if (!TextUtils.isEmpty(complaintId)) {
            mHouseRepository.getTrueHouseComplaintDetail(complaintId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ComplaintDetailResultModel>(){
                        // The progress bar is shown in onStart, once the subscription begins.
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(ComplaintDetailResultModel complaintDetailResultModel) {
                            super.onSuccess(complaintDetailResultModel);
                            getView().dismissProgressBar();
                            // The whole result is shown first, even when the inner complaint
                            // detail is null and the toggles below are skipped.
                            getView().showComplaintDetail(complaintDetailResultModel);
                            ComplaintDetailModel complaintDetailModel = complaintDetailResultModel.getComplaintDetail();
                            if (complaintDetailModel != null) {
                                // A complaint type of "0" shows both the input area and the bottom
                                // buttons; any other value, including null, hides both.
                                if ("0".equals(complaintDetailModel.getComplaintType())) {
                                    getView().showComplainInput(true);
                                    getView().showBottomBtn(true);
                                } else {
                                    getView().showComplainInput(false);
                                    getView().showBottomBtn(false);
                                }
                                // A down type of "0" shows the under-house button; any other
                                // value, including null, hides it.
                                if ("0".equals(complaintDetailModel.getDownType())) {
                                    getView().showUnderHouseBnt(true);
                                } else {
                                    getView().showUnderHouseBnt(false);
                                }

                            }
                            // Stored after the view calls, so the getter returns the new phone
                            // only once this line has run.
                            customerServicePhone = complaintDetailResultModel.getCustomerServicePhone();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void underHouse() {
        if (!TextUtils.isEmpty(complaintId)) {
            // Here the progress bar is shown before the request is built rather than in onStart.
            getView().showProgressBar();
            mHouseRepository.downHous(complaintId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver(){
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            // After this dismissal, the reload shows the progress bar again from
                            // its own onStart.
                            getComplaintDetail();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void appeal(String checkedReason) {
        if (!TextUtils.isEmpty(complaintId)) {
            // The chosen reason is sent with the complaint id; the reason itself is not checked
            // for being empty.
            mHouseRepository.createAppeal(checkedReason, complaintId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver(){
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getComplaintDetail();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure only the progress bar is dismissed, and the detail is not
                            // reloaded.
                            super.onError(t);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Returns null before the first successful load.
     */
    public String getCustomerServicePhone() {
        return customerServicePhone;
    }
}
