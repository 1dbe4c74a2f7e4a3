/*
 * Wires the four views of an AroundPoiAdapter row into a RecordHolder by id and clears them again
 * in unbind. Each lookup is required and typed, so binding fails if a view id is missing from the
 * layout or has another view class.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class AroundPoiAdapter$RecordHolder_ViewBinding implements Unbinder {
  private AroundPoiAdapter.RecordHolder target;

  @UiThread
  public AroundPoiAdapter$RecordHolder_ViewBinding(AroundPoiAdapter.RecordHolder target, View source) {
    this.target = target;

    target.rlMLPIItem = Utils.findRequiredViewAsType(source, R.id.rlMLPIItem, "field 'rlMLPIItem'", RelativeLayout.class);
    target.ivMLISelected = Utils.findRequiredViewAsType(source, R.id.ivMLISelected, "field 'ivMLISelected'", ImageView.class);
    target.tvMLIPoiName = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiName, "field 'tvMLIPoiName'", TextView.class);
    target.tvMLIPoiAddress = Utils.findRequiredViewAsType(source, R.id.tvMLIPoiAddress, "field 'tvMLIPoiAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundPoiAdapter.RecordHolder target = this.target;
    // target is cleared before the fields are nulled, so a second call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMLPIItem = null;
    target.ivMLISelected = null;
    target.tvMLIPoiName = null;
    target.tvMLIPoiAddress = null;
  }
}
