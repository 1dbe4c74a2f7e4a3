/*
 * Looks up the seven views of a ShowProgressDialog by id and assigns them to its package-private
 * fields. ButterKnife's Utils lookups throw if an id is missing or a view has the wrong type, so
 * binding fails at once rather than leaving a field null. No click listeners are attached, so
 * unbind only clears the fields. A second unbind throws.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ShowProgressDialog_ViewBinding implements Unbinder {
  private ShowProgressDialog target;

  public ShowProgressDialog_ViewBinding(ShowProgressDialog target) {
    // The dialog's decor view is searched, so this must run after setContentView;
    // ShowProgressDialog.onCreate does it in that order.
    this(target, target.getWindow().getDecorView());
  }

  public ShowProgressDialog_ViewBinding(ShowProgressDialog target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgressDownload'", ProgressBar.class);
    // The two divider views are bound as plain View, with no type check.
    target.mViewW = Utils.findRequiredView(source, R.id.view_w, "field 'mViewW'");
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mViewH = Utils.findRequiredView(source, R.id.view_h, "field 'mViewH'");
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLinearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'mLinearBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowProgressDialog target = this.target;
    // target is nulled first, so a second unbind throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mProgressDownload = null;
    target.mViewW = null;
    target.mTvCancel = null;
    target.mViewH = null;
    target.mTvConfirm = null;
    target.mLinearBtn = null;
  }
}
