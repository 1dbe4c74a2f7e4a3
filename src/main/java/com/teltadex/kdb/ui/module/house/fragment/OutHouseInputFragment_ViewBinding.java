/*
 * Binds the fragment's input EditText and confirm TextView from its root view as soon as it is
 * constructed. Calling unbind clears those two fields again, so the fragment stops holding the
 * views after its layout is gone.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class OutHouseInputFragment_ViewBinding implements Unbinder {
  private OutHouseInputFragment target;

  public OutHouseInputFragment_ViewBinding(OutHouseInputFragment target, View source) {
    this.target = target;

    target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OutHouseInputFragment target = this.target;
    // A second unbind call fails here, because the first call already nulled the target. The
    // target reference is cleared before the view fields, so this check still catches repeated
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputContent = null;
    target.mTvConfirm = null;
  }
}
