/*
 * Binds WebFullTransparentActivity's back button, toolbar, close text and web view from a root
 * view, and wires the two click handlers. The one-argument constructor uses the window's decor
 * view as that root, so it has to run after the activity's content view is set. Otherwise
 * findRequiredView fails on the missing ids. The imgBackView and tvCloseView fields are kept only
 * so that unbind can detach their listeners.
 */
package com.teltadex.kdb.ui.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomWebView;

public class WebFullTransparentActivity_ViewBinding implements Unbinder {
  private WebFullTransparentActivity target;

  private View imgBackView;

  private View tvCloseView;

  public WebFullTransparentActivity_ViewBinding(WebFullTransparentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebFullTransparentActivity_ViewBinding(final WebFullTransparentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onBackClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click is first reported to BuriedPointManager. Then the parent's tag under the same
        // key is copied onto the clicked view as a string, so a missing tag becomes "null". Only
        // after that does the activity's handler run.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff,String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
        target.onBackClick();
      }
    });
    // The toolbar is kept as a plain View, with no cast and no listener.
    target.mToolBarNormal = Utils.findRequiredView(source, R.id.toolar_normal, "field 'mToolBarNormal'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onCloseClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff,String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
        target.onCloseClick();
      }
    });
    // The web view is found through the frame_container id and is type-checked as CustomWebView.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mWebview'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    WebFullTransparentActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mToolBarNormal = null;
    target.mTvClose = null;
    target.mWebview = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
