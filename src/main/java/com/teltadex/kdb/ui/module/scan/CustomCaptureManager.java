package com.teltadex.kdb.ui.module.scan;

import android.app.Activity;
import android.widget.Toast;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scanner's CaptureManager, with the app's own answer when the camera cannot be opened: a
 * short toast and the scan screen closes, instead of the library's alert dialog.
 */
public class CustomCaptureManager extends CaptureManager {

    private final Activity activity;

    public CustomCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    protected void displayFrameworkBugMessageAndExit() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Toast.makeText(activity, "相机打开失败，请检查相机权限", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
