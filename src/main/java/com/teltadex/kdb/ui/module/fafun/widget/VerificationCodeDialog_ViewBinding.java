/*
 * Finds the verification dialog's cancel icon, title, code text, picture and tap view under a
 * given root view and stores them on the dialog's fields. Each lookup is required, so a missing
 * view ID or a wrong view type fails at bind time rather than later. unbind clears every one of
 * these fields and throws if the bindings were already cleared.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  /**
   * Only this two-argument constructor exists, so the caller must supply the inflated layout as
   * the root.
   */
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mIvVerificationImg = Utils.findRequiredViewAsType(source, R.id.iv_verification_img, "field 'mIvVerificationImg'", ImageView.class);
    target.mVcView = Utils.findRequiredViewAsType(source, R.id.vc_view, "field 'mVcView'", VerificationCodeView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeDialog target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mIvVerificationImg = null;
    target.mVcView = null;
  }
}
