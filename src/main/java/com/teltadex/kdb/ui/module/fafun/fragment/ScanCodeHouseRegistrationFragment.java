/*
 * Runs a screen with two ways to start adding a house. The scan icon opens the QR scanner, and the
 * record row opens ScanCodeRecordActivity for a result. onActivityResult sends a chosen record's
 * URL to scanCodeHousePresenter.dealUrl, and it sends scanned contents to
 * commonQrScanPresenter.deal. The presenters call back through the two View contracts.
 * showHouseInputIngDialog starts a timer-driven progress dialog that finishes once the presenter
 * holds a ScanCodeHouseModel, and showRepeatDialog or showFailDialog close that dialog and prompt
 * the user. The ticker, the dialog's dismiss listener and onDestroy all share the disposable
 * field, and each of them cancels it.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;
import com.teltadex.kdb.model.entity.ScanCodeModel;
import com.teltadex.kdb.model.entity.ScanCodeRepeatModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ScanCodeRecordActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.CommonQrScanContract;
import com.teltadex.kdb.ui.module.fafun.presenter.CommonQrScanPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.ScanCodeHouseContract;
import com.teltadex.kdb.ui.module.fafun.presenter.ScanCodeHousePresenter;
import com.teltadex.kdb.ui.module.fafun.widget.HouseInputIngDialog;
import com.teltadex.kdb.ui.module.scan.CommonQrScanActivity;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.DialogUtil;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 扫码录房录入前置页面
 */
public class ScanCodeHouseRegistrationFragment extends FrameFragment implements CommonQrScanContract.View, ScanCodeHouseContract.View {

    @BindView(R.id.img_scan_code)
    ImageView imgScanCode;
    @BindView(R.id.lin_scan_record)
    LinearLayout linScanRecord;
    /**
     * Handle of the progress ticker started in showHouseInputIngDialog. It stays null until that
     * method first runs.
     */
    private Disposable disposable;
    /**
     * A new instance replaces this on each showHouseInputIngDialog call, and the result dialogs
     * dismiss whichever instance is current.
     */
    private HouseInputIngDialog houseInputIngDialog;

    /**
     * Argument key for the case type. In this class only newInstance writes it, and nothing here
     * reads it back.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";

    /**
     * Receives the raw contents of a QR scan from onActivityResult.
     */
    @Inject
    @Presenter
    CommonQrScanPresenter commonQrScanPresenter;

    /**
     * Takes scan URLs through dealUrl. The progress ticker polls its getScanCodeHouseModel, and
     * deduction is called on it once progress completes.
     */
    @Inject
    @Presenter
    ScanCodeHousePresenter scanCodeHousePresenter;


    /**
     * Stores caseType in the fragment arguments rather than a field, so Android can restore the
     * value when it re-creates the fragment.
     */
    public static ScanCodeHouseRegistrationFragment newInstance(int caseType) {
        ScanCodeHouseRegistrationFragment scanCodeHouseRegistrationFragment = new ScanCodeHouseRegistrationFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        scanCodeHouseRegistrationFragment.setArguments(args);
        return scanCodeHouseRegistrationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_code_houseregistration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Request code 200 must match the check in onActivityResult. Changing one without the
        // other sends record picks down the scanner branch.
        linScanRecord.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), ScanCodeRecordActivity.class), 200));
        // Starts the scanner with an empty first argument and an on-screen aiming hint. Its result
        // is parsed in the else branch of onActivityResult.
        imgScanCode.setOnClickListener(v -> CommonQrScanActivity.navigateQrScanActivity(getActivity(), "", "请对准房源详情页分享二维码扫描"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped for both request codes before any parsing.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // A record pick returns a ScanCodeModel under this extra key. A missing model ends
        // handling silently, and otherwise its URL goes down the same dealUrl path that
        // getScanCodeRepeat uses.
        if (200 == requestCode && null != data) {
            ScanCodeModel scanCodeModel = data.getParcelableExtra("intent_params_scan_code_model");
            if (null == scanCodeModel){
                return;
            }
            scanCodeHousePresenter.dealUrl(scanCodeModel.getScanCodeUrl());
        }else {
            // Every other request code is treated as a scanner result. IntentIntegrator returns
            // null when the code is not its own, and empty contents are also ignored.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null && !TextUtils.isEmpty(scanResult.getContents())) {
                commonQrScanPresenter.deal(scanResult.getContents());
            }
        }

    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel) {

    }

    @Override
    public void showEntrustProtectDialog() {

    }

    /**
     * The presenter hands a URL back here, and it is fed into dealUrl exactly as a picked record
     * would be.
     */
    @Override
    public void getScanCodeRepeat(String scanCodeUrl) {
        scanCodeHousePresenter.dealUrl(scanCodeUrl);
    }

    /**
     * Closes the progress dialog before prompting. The confirm button only dismisses the prompt,
     * while the cancel button opens HouseDetailActivity with the existing house's caseType and
     * caseId.
     */
    @Override
    public void showRepeatDialog(ScanCodeRepeatModel scanCodeRepeatModel) {
        DialogUtil.dismissDialog(houseInputIngDialog);

        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext());
        confirmAndCancelDialog.setCancelText("查看房源");
        confirmAndCancelDialog.setConfirmText("继续录入");
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle("系统已存在该房源，是否查看该房源信息");
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> confirmAndCancelDialog.dismiss());
        confirmAndCancelDialog.getCancelClickSubject().subscribe(o -> startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), scanCodeRepeatModel.getCaseType(), scanCodeRepeatModel.getCaseId())));
    }

    @Override
    public void showFailDialog() {
        DialogUtil.dismissDialog(houseInputIngDialog);

        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext());
        confirmAndCancelDialog.setCancelText("确定");
        // Hides the confirm button, so the cancel button is the only way to close this prompt.
        confirmAndCancelDialog.hideConfim();
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle("数据转换失败！\n请稍后再试或换一条房源");
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getCancelClickSubject().subscribe(o -> confirmAndCancelDialog.dismiss());
    }

    @Override
    public void showHouseInputIngDialog() {
        houseInputIngDialog = new HouseInputIngDialog(getContext());
        houseInputIngDialog.show();
        // Set after show, so the user cannot back out of the dialog. It closes only through the
        // ticker or through the repeat and fail dialogs.
        houseInputIngDialog.setCancelable(false);
        // Each tick reads the current progress and the presenter's model. The step is 0.7 by
        // default, 0.01 above 90 while no model exists, and 5 once a model is present. For
        // example, starting from 0 with no model, about 129 ticks reach just over 90, after which
        // the bar crawls. If a model appears at 60, eight ticks of 5 reach 100, and the following
        // tick finishes.
        disposable = RxTimerUtil.intervalTask(50, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                double currentProgress = houseInputIngDialog.getCurrentProgress();
                ScanCodeHouseModel scanCodeHouseModel =  scanCodeHousePresenter.getScanCodeHouseModel();
                // Completion needs both a full bar and a loaded model. Without a model the bar
                // keeps creeping past 100 instead of ending.
                if (currentProgress >= 100 && null != scanCodeHouseModel) {
                    RxTimerUtil.cancel(disposable);
                    houseInputIngDialog.dismiss();
                    // deduction runs only after the timer is cancelled and the dialog is
                    // dismissed, so it fires at most once per dialog.
                    scanCodeHousePresenter.deduction();
                    return;
                }
                double rate = 0.7;
                if (currentProgress > 90 && null == scanCodeHouseModel) {
                    rate = 0.01;
                } else if (null != scanCodeHouseModel) {
                    rate = 5;
                }
                houseInputIngDialog.setProgress(currentProgress + rate);
            }
        });

        // Stops the ticker however the dialog closes, including dismissal from showRepeatDialog or
        // showFailDialog, so it does not keep polling a closed dialog.
        houseInputIngDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RxTimerUtil.cancel(disposable);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels before super so that no tick touches the dialog or the presenter after the
        // fragment is gone.
        RxTimerUtil.cancel(disposable);
        super.onDestroy();
    }
}
