/*
 * Fills CustOpenVipDialog's four view fields from the given root view. It sends clicks on both
 * iv_close and tv_open_vip to the single onViewClicked, passing the clicked view so the dialog can
 * switch on its id. Each click is debounced, reported to BuriedPointManager, and has its parent's
 * tag under a fixed key copied onto it as a string before dispatch. Only the two-argument
 * constructor exists, so the caller must supply the root view.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CustOpenVipDialog_ViewBinding implements Unbinder {
  private CustOpenVipDialog target;

  private View ivCloseView;
  private View tvOpenVipView;

  @UiThread
  public CustOpenVipDialog_ViewBinding(final CustOpenVipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        // The clicked view is passed through because the dialog tells the two buttons apart only
        // by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'mTvOpenVip' and method 'onViewClicked'");
    target.mTvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared; unbinding twice
    // throws.
    CustOpenVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvTitle = null;
    target.mTvOpenVip = null;
    target.mTvTopTitle = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
  }
}
