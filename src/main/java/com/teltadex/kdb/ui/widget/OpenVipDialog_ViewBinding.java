/*
 * Binds OpenVipDialog's close icon, title, description, pay text and pay row to its fields. The
 * close icon and the pay row share one debouncing listener path that ends in onViewClicked, which
 * switches on the view id. unbind clears the fields and detaches both listeners, and it can run
 * only once.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class OpenVipDialog_ViewBinding implements Unbinder {
  private OpenVipDialog target;

  private View ivCloseClickView;

  private View llPayClickView;

  /**
   * The caller supplies the root view; every id below must exist under it, or the required lookup
   * throws.
   */
  @UiThread
  public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Same order as the other bindings: distributePoint, then the parent-to-child copy of the
        // -16777215 tag as a String (a missing tag becomes "null"), then the handler.
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'mLlPay' and method 'onViewClicked'");
    target.mLlPay = Utils.castView(view, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    llPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // Both clickable views call the same handler with themselves as the argument, and
        // onViewClicked separates them by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipDialog target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvPay = null;
    target.mLlPay = null;

    // Detaching listeners drops the anonymous classes' references to the fragment.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    llPayClickView.setOnClickListener(null);
    llPayClickView = null;
  }
}
