/*
 * Handles a scanned code for house entry: dealUrl asks the house repository whether the scan is
 * already recorded, and if not creates a scan record whose result is kept in mScanCodeHouseModel.
 * deduction then charges the member's archive through UseFdOrAnbiUtils, paying directly or after
 * an integral exchange, and each of its success paths ends in jumpHouseRegister, which builds a
 * HouseDetailModel and opens HouseRegistrationActivity. mScanCodeHouseModel is the shared state:
 * it is cleared on each new scan and after navigation, so deduction and jumpHouseRegister do
 * nothing until createScanCode has succeeded.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;
import com.teltadex.kdb.model.entity.ScanCodeRepeatModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.fafun.model.entity.ScanRecordHouseDeduction;
import com.teltadex.kdb.ui.widget.UseFdOrAnbiDialog;
import com.teltadex.kdb.utils.HouseTranUtil;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import javax.inject.Inject;

@ActivityScope
public class ScanCodeHousePresenter extends BasePresenter<ScanCodeHouseContract.View> implements ScanCodeHouseContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository houseRepository;
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Result of createScanCode for the current scan; null before it arrives, after a new dealUrl
     * starts, or once registration has been opened.
     */
    private ScanCodeHouseModel mScanCodeHouseModel;

    @Inject
    public ScanCodeHousePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // UseFdOrAnbiUtils gets the hosting activity here, before deduction can run; the cast
        // throws ClassCastException if the activity is not a FrameActivity.
        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
    }

    @Override
    public void dealUrl(String contents) {
        // Drop any earlier scan result so a stale record cannot be deducted or registered while
        // the new lookup is in flight.
        mScanCodeHouseModel = null;

        // Bound to the view's lifecycle, so the callbacks stop once that lifecycle ends.
        houseRepository.getScanCodeRepeat(contents)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ScanCodeRepeatModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(ScanCodeRepeatModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // An isRepeat of 1 means the code was already entered; any other value,
                        // including 0, starts creation of a new scan record.
                        if (1 == model.getIsRepeat()) {
                            getView().showRepeatDialog(model);
                        } else {
                            //当前房源未录入
                            getView().showHouseInputIngDialog();
                            // The in-progress dialog is already showing when createScanCode
                            // starts; mScanCodeHouseModel is filled in later by getHouseInfo.
                            getHouseInfo(model.getScanCodeId(), contents);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // Server hint errors show their message as a toast; other errors go to the
                        // default observer handling.
                        if (e instanceof ServiceHintException) {
                            getView().toast(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Creates the scan record for a code not yet entered and stores the result for deduction; on
     * failure the model stays null.
     */
    private void getHouseInfo(String scanCodeId, String contents) {
        houseRepository.createScanCode(scanCodeId, contents)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ScanCodeHouseModel>() {
                    @Override
                    public void onSuccess(ScanCodeHouseModel model) {
                        super.onSuccess(model);
                        mScanCodeHouseModel = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so the failure dialog is the only report of
                        // the error.
                        getView().showFailDialog();
                    }
                });
    }

    public ScanCodeHouseModel getScanCodeHouseModel() {
        return mScanCodeHouseModel;
    }

    /**
     * Starts payment for the stored scan record; returns without action when no record has arrived
     * yet or when the member archive is missing or has id 0.
     */
    public void deduction() {
        if (mScanCodeHouseModel == null) {
            return;
        }
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (null == archiveModel || archiveModel.getArchiveId() == 0) {
            return;
        }
        // The VR flag is true only when task data exists and reports VR; the listener routes the
        // already-paid, enough-balance and exchange outcomes to the matching step.
        mUseFdOrAnbiUtils.scanRecordHouseDeduction(null, null, archiveModel.getCityId(), mScanCodeHouseModel.getRecordId(),
                mScanCodeHouseModel.getTaskResData() != null && mScanCodeHouseModel.getTaskResData().hadVR(), new UseFdOrAnbiUtils.OnScanRecordHouseDeductionListener() {
                    @Override
                    public void hadPay(ScanRecordHouseDeduction deduction) {
                        jumpHouseRegister(deduction.isNeedVRDownload());
                    }

                    @Override
                    public void chooseComplete(int totalFd, int totalAnbi) {

                    }

                    @Override
                    public void enoughPay(ScanRecordHouseDeduction deduction) {
                        // archiveModel is effectively final, so the archive id read at the start
                        // of deduction is the one charged here.
                        ScanCodeHousePresenter.this.enoughPay(archiveModel.getArchiveId(), deduction);
                    }

                    @Override
                    public void integralExchange(ScanRecordHouseDeduction deduction, UseFdOrAnbiDialog dialog) {
                        ScanCodeHousePresenter.this.integralExchange(archiveModel.getArchiveId(), deduction, dialog);
                    }
                });
    }

    //余额足够，直接扣除后跳转登记
    private void enoughPay(int archiveId, ScanRecordHouseDeduction scanRecordHouseDeduction) {
        // Amounts are sent as strings from getTotalUse().toString(); registration opens only after
        // the server accepts the deduction.
        mCommonRepository.deduction(String.valueOf(archiveId), scanRecordHouseDeduction.getRecordId(), scanRecordHouseDeduction.getTotalUse().toString(), scanRecordHouseDeduction.isNeedVRDownload())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        jumpHouseRegister(scanRecordHouseDeduction.isNeedVRDownload());
                    }
                });
    }

    //积分兑换后跳转登记
    private void integralExchange(int archiveId, ScanRecordHouseDeduction scanRecordHouseDeduction, final UseFdOrAnbiDialog dialog) {
        // Sends both the total to use and the exchange amount; on success the dialog is dismissed
        // before jumping to registration.
        mCommonRepository.integralExchange(String.valueOf(archiveId), scanRecordHouseDeduction.getRecordId(), scanRecordHouseDeduction.getTotalUse().toString(),
                scanRecordHouseDeduction.isNeedVRDownload(), scanRecordHouseDeduction.getExchange().toString())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("兑换成功！");
                        dialog.dismiss();
                        jumpHouseRegister(scanRecordHouseDeduction.isNeedVRDownload());
                    }
                });
    }


    /**
     * Converts the stored scan result into a HouseDetailModel and opens registration in scan-code
     * mode; rentOrSale 1 maps to houseType 1 and any other value to 2, so rentOrSale 2 or 0 both
     * give 2.
     */
    public void jumpHouseRegister(boolean hadVrPay) {
        if (mScanCodeHouseModel == null) {
            return;
        }
        int houseType;
        if (1 == mScanCodeHouseModel.getRentOrSale()) {
            houseType = 1;
        } else {
            houseType = 2;
        }
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        HouseInfoModel houseInfoModel = new HouseInfoModel();
        houseInfoModel.setCodeScanId(mScanCodeHouseModel.getRecordId());
        // Photos and VR flags are copied only when task data exists; otherwise the VR fields keep
        // HouseInfoModel's defaults and hadVrPay is not used.
        if (mScanCodeHouseModel.getTaskResData() != null) {
            houseInfoModel.setPhotoDTOS(mScanCodeHouseModel.getTaskResData().getPhoto());
            houseInfoModel.setHasScanCodeVr(1 == mScanCodeHouseModel.getTaskResData().getIsVr());
            houseInfoModel.setHadScanCodeVrPay(hadVrPay);
        }
        houseInfoModel.setScanCodeId(mScanCodeHouseModel.getHouseUnique());
        // HouseTranUtil is given the scan result and houseInfoModel after the scan ids are set.
        HouseTranUtil.tranHouseInfo(mScanCodeHouseModel, houseInfoModel);
        houseDetailModel.setHouseInfoModel(houseInfoModel);
        getActivity().startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForScanCode(getActivity(),
                HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE, houseType, houseDetailModel));

        // Cleared after navigation so a repeated deduction or jump for the same scan does nothing.
        mScanCodeHouseModel = null;
    }
}
