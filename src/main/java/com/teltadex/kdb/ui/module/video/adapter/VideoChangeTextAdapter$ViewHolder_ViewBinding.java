/*
 * Connects a VideoChangeTextAdapter.ViewHolder to its row. The constructor finds cb_take_book as a
 * CheckBox, tv_type_name as a TextView and et_info as an EditText in the source view, and
 * Utils.findRequiredViewAsType fails if a view is missing or of another type. unbind nulls those
 * fields.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VideoChangeTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoChangeTextAdapter.ViewHolder target;

  public VideoChangeTextAdapter$ViewHolder_ViewBinding(
      VideoChangeTextAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbTakeBook = Utils.findRequiredViewAsType(source, R.id.cb_take_book, "field 'mCbTakeBook'", CheckBox.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'mEtInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    VideoChangeTextAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls see a null target and throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbTakeBook = null;
    target.mTvTypeName = null;
    target.mEtInfo = null;
  }
}
