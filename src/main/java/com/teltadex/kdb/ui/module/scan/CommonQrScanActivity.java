/*
 * Scan screen for QR codes, built on the zxing embedded scanner. A caller starts it through
 * navigateQrScanActivity, which puts the prompt, the orientation lock, optional notice text and
 * this class as the capture activity into the scan intent. onCreate reads those back, hands the
 * bound scanner view to a CustomCaptureManager and starts decoding. The capture manager follows
 * the activity's lifecycle: resume, pause, destroy and state saving are each forwarded to it.
 * onPostCreate stretches the toolbar and scanner view under a transparent status bar.
 */
package com.teltadex.kdb.ui.module.scan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import javax.inject.Inject;

import butterknife.BindView;

public class CommonQrScanActivity extends FrameActivity {

    @Inject LocationUtil mLocationUtil;
    @BindView(R.id.view_zxing_barcode_scanner) DecoratedBarcodeView viewZxingBarcodeScanner;
    @BindView(R.id.tv_notice) TextView tvNotice;

    private CustomCaptureManager capture;
    public static final String INTENT_PARAMS_NOTICE_TEXT = "INTENT_PARAMS_NOTICE_TEXT";

    /**
     * 启动二维码扫描界面
     *
     * @param hint 扫描界面的提示文字
     */
    public static void navigateQrScanActivity(@NonNull Activity activity, @NonNull String hint, @Nullable String noticeText) {
        // The integrator is tied to the calling activity, so the scan result goes back to that
        // activity's onActivityResult. hint becomes the on-screen prompt, and a null noticeText
        // just leaves the notice hidden (see onCreate).
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator
                .addExtra(INTENT_PARAMS_NOTICE_TEXT, noticeText)
                .setOrientationLocked(true)
                .setPrompt(hint)
                .setCaptureActivity(CommonQrScanActivity.class)//设置自定义的扫描界面
                .setBarcodeImageEnabled(true)//扫完码之后生成二维码的图片
                .initiateScan();//打开扫描界面开始扫描
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_qr_scan);
        // The scanner view is passed to the capture manager right after the layout is set, so it
        // must already be bound here. capture must exist before initCapture and before every
        // lifecycle forward below.
        capture = new CustomCaptureManager(this, viewZxingBarcodeScanner);
        initCapture(savedInstanceState);
        String intentNoticeText = getIntent().getStringExtra(INTENT_PARAMS_NOTICE_TEXT);
        // Null and empty extras both hide the notice with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(intentNoticeText)) {
            tvNotice.setText(intentNoticeText);
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            tvNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Initialisation must come before decode: initializeFromIntent applies the intent settings and
     * any state saved by onSaveInstanceState before decoding starts.
     */
    private void initCapture(Bundle savedInstanceState) {
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //透明状态栏和电量栏
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_back_white);
        setImmersiveStatusBar(false, Color.TRANSPARENT);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Posted so it runs after the toolbar has been laid out and getHeight returns a real size.
        // The toolbar grows by the status bar height and pads its top by the same amount. For
        // example, a 168 px toolbar with a 72 px status bar becomes 240 px with 72 px top padding,
        // which keeps its content below the bar. The scanner view grows by the same 72 px.
        getActionBarToolbar().post(() -> {
            int statusbarHeight = PhoneCompat.getStatusBarHeight(CommonQrScanActivity.this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusbarHeight;
            getActionBarToolbar().setPadding(0, statusbarHeight, 0, 0);

            viewZxingBarcodeScanner.getLayoutParams().height = viewZxingBarcodeScanner.getHeight() + statusbarHeight;
            FrameLayout parent = (FrameLayout) viewZxingBarcodeScanner.getParent();
            parent.invalidate();
        });
    }

    @Override protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override protected void onDestroy() {
        // The location helper is only injected and torn down in this class; the null check covers
        // the case where injection left it unset.
        if (null != mLocationUtil) {
            mLocationUtil.destroy();
        }
        super.onDestroy();
        capture.onDestroy();
    }

    /**
     * Forwarding saved state lets initializeFromIntent restore the capture manager's state when
     * the activity is recreated.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; the activity's default handling runs only when the
        // view does not consume it.
        return viewZxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
