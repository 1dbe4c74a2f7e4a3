/*
 * Looks up the igv_placeholder ImageView in a placeholder row and stores it on
 * HouseScanCodeVrAdapter.PlaceholderViewHolder, then clears that field in unbind. unbind works
 * once: it nulls target first, so a second call throws.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseScanCodeVrAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseScanCodeVrAdapter.PlaceholderViewHolder target;

  public HouseScanCodeVrAdapter$PlaceholderViewHolder_ViewBinding(
      HouseScanCodeVrAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is created if the row lacks igv_placeholder or that view is not an
    // ImageView.
    target.igvPlaceholder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'igvPlaceholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseScanCodeVrAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPlaceholder = null;
  }
}
