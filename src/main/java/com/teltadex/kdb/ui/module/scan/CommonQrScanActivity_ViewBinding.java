/*
 * Looks up the activity's scanner view and notice text by id and assigns them to its fields.
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind clears both
 * fields and the stored target.
 */
package com.teltadex.kdb.ui.module.scan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CommonQrScanActivity_ViewBinding implements Unbinder {
  private CommonQrScanActivity target;

  @UiThread
  public CommonQrScanActivity_ViewBinding(CommonQrScanActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonQrScanActivity_ViewBinding(CommonQrScanActivity target, View source) {
    this.target = target;

    target.viewZxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.view_zxing_barcode_scanner, "field 'viewZxingBarcodeScanner'", DecoratedBarcodeView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonQrScanActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewZxingBarcodeScanner = null;
    target.tvNotice = null;
  }
}
