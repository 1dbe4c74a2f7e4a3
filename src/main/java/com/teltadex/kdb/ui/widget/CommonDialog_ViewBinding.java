/*
 * Wires a CommonDialog to its layout. It looks up the six views by id and stores them in the
 * dialog's fields. It gives the four tappable views a click listener that calls
 * BuriedPointManager.distributePoint, copies a tag down from the parent, and then hands the view
 * to CommonDialog.click. unbind() reverses all of this once, clearing the fields and the
 * listeners.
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

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  /**
   * Kept only so unbind() can detach the listeners.
   */
  private View btnLeftView;
  private View btnRightView;
  private View bottomDescView;
  private View imgCloseView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // expected type, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source,R.id.tv_btn_left,"field 'mTvBtnLeft' and method 'click'");
    target.mTvBtnLeft = Utils.castView(view,R.id.tv_btn_left,"field 'mTvBtnLeft'",TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag stored under key -16777215 onto this view as a String; if the
        // parent has no such tag, String.valueOf yields the text "null". This runs after
        // distributePoint and before the dialog handles the click.
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      };
    });

    view = Utils.findRequiredView(source,R.id.tv_btn_right,"field 'mTvBtnRight' and method 'click'");
    target.mTvBtnRight =  Utils.castView(view,R.id.tv_btn_right,"field 'mTvBtnRight'",TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      };
    });

    view = Utils.findRequiredView(source,R.id.tv_bottom_desc,"field 'mTvBottomDesc' and method 'click'");
    target.mTvBottomDesc =  Utils.castView(view,R.id.tv_bottom_desc,"field 'mTvBottomDesc'",TextView.class);
    bottomDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      };
    });

    view = Utils.findRequiredView(source,R.id.img_close,"field 'mImgClose' and method 'click'");
    target.mImgClose =  Utils.castView(view,R.id.img_close,"field 'mImgClose'",ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      };
    });

  }

  @CallSuper
  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvNotice = null;
    target.mTvTips = null;
    target.mTvBtnLeft = null;
    target.mTvBtnRight = null;
    target.mTvBottomDesc = null;
    target.mImgClose = null;

    // Detaching the listeners drops the reference to the dialog that the anonymous listener
    // classes hold.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    bottomDescView.setOnClickListener(null);
    bottomDescView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

  }
}
