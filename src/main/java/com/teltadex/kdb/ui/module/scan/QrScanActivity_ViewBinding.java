/*
 * Butter Knife binding for QrScanActivity: the constructor finds the DecoratedBarcodeView by id in
 * the given root, which is the window's decor view by default, and fails if it is missing or has
 * another type. unbind clears the field again.
 */
package com.teltadex.kdb.ui.module.scan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
    this.target = target;

    target.mViewBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.view_zxing_barcode_scanner, "field 'mViewBarcodeScanner'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    QrScanActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBarcodeScanner = null;
  }
}
