/*
 * Fills CooperationDialog's mBtnPublish and mRangeSelectView fields from its layout. It hooks
 * btn_publish to push and img_close to close through debouncing listeners. Before the dialog
 * method runs, each click is reported to BuriedPointManager, and the parent's tag under a fixed
 * key is copied onto it as a string. unbind nulls both fields and removes both listeners.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CooperationDialog_ViewBinding implements Unbinder {
  private CooperationDialog target;

  private View btnPublishView;
  private View imgCloseView;

  @UiThread
  public CooperationDialog_ViewBinding(CooperationDialog target) {
    // Searches from the window's decor view, so this must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDialog_ViewBinding(final CooperationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'push'");
    // castView throws if btn_publish is not a Button, naming the field in the message.
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.push();
      }
    });
    // The range view gets no click handler, so no reference is kept for unbind to detach.
    target.mRangeSelectView = Utils.findRequiredViewAsType(source, R.id.rsv_range, "field 'mRangeSelectView'", RangeSelectView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled; a second unbind throws.
    CooperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPublish = null;
    target.mRangeSelectView = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
