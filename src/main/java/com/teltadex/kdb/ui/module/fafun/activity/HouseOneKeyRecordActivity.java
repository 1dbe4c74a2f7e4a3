/*
 * Screen where the user pastes a house listing link or scans a QR code, so the house can be
 * recorded in one step. Both routes hand the text to the injected presenter's analyseHouseInfo.
 * The presenter then drives the screen through the contract methods, for example by opening a web
 * page, showing the scan entry, or opening the registration editor with a HouseDetailModel. A
 * pasted link is sent from onClick; a scanned code comes back in onActivityResult after
 * QrScanActivity finishes.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseOneKeyRecordContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseOneKeyRecordPresenter;
import com.teltadex.kdb.ui.module.scan.QrScanActivity;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 房源一键录入
 */
public class HouseOneKeyRecordActivity extends FrameActivity implements HouseOneKeyRecordContract.View {
    /**
     * Set by HouseOneKeyRecordActivity_MembersInjector before use; every click and scan result
     * goes through it.
     */
    @Inject
    @Presenter
    HouseOneKeyRecordPresenter mPresenter;
    @BindView(R.id.et_house_url)
    EditText etHouseUrl;
    /**
     * Bound to the scan entry; showScan is the only code here that changes its visibility.
     */
    @BindView(R.id.iv_goto_scan)
    LinearLayout llScan;

    /**
     * 跳转页面
     */
    public static Intent navigateToOneKeyRecordActivity(@Nonnull Context context) {
        // Returns an intent with no extras; the caller must start it.
        return new Intent(context, HouseOneKeyRecordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_one_key_record_activity);
        // Keeps the keyboard hidden when the screen opens and resizes the window when it does
        // appear, so the link field and button stay in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * One handler serves the record button, the title bar's right button and the scan entry, split
     * by view id.
     */
    @OnClick({R.id.csb_goto_record, R.id.title_bar_right_button, R.id.iv_goto_scan})
    void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        // Same tag copy under TAG_CLASS_NAME as the bound click handlers, done before the id
        // switch.
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.csb_goto_record:
                // TextUtils.isEmpty only catches zero-length text, so input of just spaces is
                // still sent to the presenter.
                if (TextUtils.isEmpty(etHouseUrl.getText().toString())) {
                    toast("请先输入房源链接");
                    return;
                }
                mPresenter.analyseHouseInfo(etHouseUrl.getText().toString());
                break;
            case R.id.title_bar_right_button:
                mPresenter.gotoIntroPage();
                break;
            case R.id.iv_goto_scan:
                // The scanned text returns through onActivityResult, not through this call.
                QrScanActivity.navigateQrScanActivity(this,"扫描他人分享的房源二维码","扫码");
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToWeb(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    @Deprecated
    public void showRepeatHouseTipDialog(HouseInfoModel houseInfoModel) {
        // Marked deprecated but still part of the view contract; the left button opens the house
        // detail as a sale case, and the right button rebuilds a HouseDetailModel from the house's
        // own case type and opens the editor.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setTips("此房源已经采集录入了\n再次录入会替换之前的房源内容");
        dialog.setImgClose(true);
        dialog.setLeftText("去看房源");
        dialog.setRightText("再次录入");
        dialog.getBtnLeftSubject().subscribe(o -> startActivity(HouseDetailActivity.navigateToHouseDetail(this, CaseType.CASE_TYPE_SALE, houseInfoModel.getHouseId())));
        dialog.getBtnRightSubject().subscribe(o -> gotoEditHouse(houseInfoModel.getCaseType(), mPresenter.getHouseDetailModel(houseInfoModel.getCaseType(), houseInfoModel)));
    }

    @Override
    public void gotoEditHouse(int caseType, HouseDetailModel houseDetailModel) {
        // Always opens registration in the fast-record mode, with the case type and detail model
        // chosen by the caller.
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForSoso(this, HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC, caseType, houseDetailModel));
    }

    @Override
    public void showScan(){
        llScan.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored. zxing's parseActivityResult returns null for request codes
        // it did not start, and getContents is null when nothing was read; both cases skip the
        // presenter.
        if (resultCode == RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && result.getContents() != null) {
                mPresenter.analyseHouseInfo(result.getContents());
            }
        }
    }
}
