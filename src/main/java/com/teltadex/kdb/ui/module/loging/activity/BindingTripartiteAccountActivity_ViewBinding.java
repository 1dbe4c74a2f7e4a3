/*
 * Connects BindingTripartiteAccountActivity to its layout: it finds three views, stores two of
 * them in the activity's fields, and gives each a click listener. Each listener records a tracking
 * point, copies the parent view's tag onto the clicked view, then calls the activity's
 * bindingWeichat or bindingAlipay. unbind reverses this and can run only once. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class BindingTripartiteAccountActivity_ViewBinding implements Unbinder {
  private BindingTripartiteAccountActivity target;

  private View linearBidingWeichatView;

  private View linearBidingAlipayView;

  private View tvBingWeichatView;

  public BindingTripartiteAccountActivity_ViewBinding(BindingTripartiteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingTripartiteAccountActivity_ViewBinding(final BindingTripartiteAccountActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.linear_biding_weichat, "field 'mLinearBidingWeichat' and method 'bindingWeichat'");
    target.mLinearBidingWeichat = Utils.castView(view, R.id.linear_biding_weichat, "field 'mLinearBidingWeichat'", LinearLayout.class);
    linearBidingWeichatView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a rapid
    // double tap starts one binding attempt, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The parent's tag under this key is copied as a string; if the parent has no such tag,
        // String.valueOf stores the text "null".
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.bindingWeichat();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_biding_alipay, "field 'mLinearBidingAlipay' and method 'bindingAlipay'");
    target.mLinearBidingAlipay = Utils.castView(view, R.id.linear_biding_alipay, "field 'mLinearBidingAlipay'", LinearLayout.class);
    linearBidingAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.bindingAlipay();
      }
    });
    // This text view gets no field; it only routes to the same bindingWeichat handler as the first
    // row.
    view = Utils.findRequiredView(source, R.id.tv_bing_weichat, "method 'bindingWeichat'");
    tvBingWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.bindingWeichat();
      }
    });
  }

  @Override
  public void unbind() {
    BindingTripartiteAccountActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearBidingWeichat = null;
    target.mLinearBidingAlipay = null;

    // Removing the listeners matters because each anonymous listener captures target, and a view
    // that outlives the binding would otherwise keep the activity reachable.
    linearBidingWeichatView.setOnClickListener(null);
    linearBidingWeichatView = null;
    linearBidingAlipayView.setOnClickListener(null);
    linearBidingAlipayView = null;
    tvBingWeichatView.setOnClickListener(null);
    tvBingWeichatView = null;
  }
}
