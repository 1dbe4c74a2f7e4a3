/*
 * Screen that hosts the ZXing embedded barcode scanner, started through IntentIntegrator so the
 * scan result goes back to the caller. A CustomCaptureManager built around the layout's
 * DecoratedBarcodeView is set up from the launch intent and saved state, then follows the activity
 * lifecycle. The toolbar and scanner are stretched under a transparent status bar once layout is
 * done.
 */
package com.teltadex.kdb.ui.module.scan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrScanActivity extends FrameActivity {

    /**
     * Intent extra key for the toolbar title.
     */
    public static final String INTENT_PARAMS_TITLE_NAME = "INTENT_PARAMS_TITLE_NAME";

    @BindView(R.id.view_zxing_barcode_scanner)
    DecoratedBarcodeView mViewBarcodeScanner;

    private CustomCaptureManager capture;

    /**
     * Uses this activity as the capture screen, with orientation locked, the given prompt and
     * barcode image saving turned on; the title is passed along as an extra.
     */
    public static void navigateQrScanActivity(Activity activity, String qrPrompt, String titleName) {
        new IntentIntegrator(activity)
                .addExtra(INTENT_PARAMS_TITLE_NAME, titleName)
                .setOrientationLocked(true)
                .setPrompt(qrPrompt)
                .setCaptureActivity(QrScanActivity.class)
                .setBarcodeImageEnabled(true)
                .initiateScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        // Created after setContentView so the scanner view from the layout already exists.
        capture = new CustomCaptureManager(this, mViewBarcodeScanner);
        initCapture(savedInstanceState);


        // The generic title is set first and is only replaced when the caller passed a non-empty
        // one.
        String titleName = getIntent().getStringExtra(INTENT_PARAMS_TITLE_NAME);
        setTitle("扫码");
        if (!TextUtils.isEmpty(titleName)) {
            setTitle(titleName);
        }
        TextView toolbarTitle = (TextView) getActionBarToolbar().findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
    }

    private void initCapture(Bundle savedInstanceState) {
        // The intent carries the options set in navigateQrScanActivity; decode then starts waiting
        // for a barcode.
        capture.initializeFromIntent(getIntent(), savedInstanceState);

        capture.decode();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_back_white);

        // The status bar is made transparent and its placeholder hidden, so the toolbar and
        // scanner reach under it.
        setImmersiveStatusBar(false, Color.TRANSPARENT);
        getStatusBarPlaceView().setVisibility(View.GONE);

        // Posted so it runs after layout, when getHeight returns real sizes; the toolbar grows by
        // the status bar height and uses it as top padding so its contents stay below the status
        // bar, and the scanner grows by the same amount.
        getActionBarToolbar().post(() -> {
            int statusHeight = PhoneCompat.getStatusBarHeight(this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusHeight;
            getActionBarToolbar().setPadding(0, statusHeight, 0, 0);
            mViewBarcodeScanner.getLayoutParams().height = mViewBarcodeScanner.getHeight() + statusHeight;
            ((FrameLayout) mViewBarcodeScanner.getParent()).invalidate();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning is paused and resumed together with the activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first; only keys it does not consume reach the default
        // handling.
        return mViewBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
