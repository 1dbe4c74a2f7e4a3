/*
 * Binds ZalentWebActivity's web view and close button from a view tree. Close clicks go through
 * tracking before reaching the activity's onViewClicked, and unbind clears the fields and the
 * listener.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomWebView;

public class ZalentWebActivity_ViewBinding implements Unbinder {
  private ZalentWebActivity target;

  private View tvCloseView;

  public ZalentWebActivity_ViewBinding(ZalentWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZalentWebActivity_ViewBinding(final ZalentWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_zalent, "field 'mWebView'", CustomWebView.class);
    // findRequiredView throws if tv_close is absent. The view is also kept in tvCloseView so
    // unbind can remove its listener after mTvClose is cleared.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    tvCloseView = view;
    // DebouncingOnClickListener absorbs repeated taps that arrive together, so onViewClicked runs
    // once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tracking is dispatched and the tag copied before onViewClicked, so both happen even if
        // the handler closes the activity.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tracking tag onto the clicked view
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZalentWebActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTvClose = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
