/*
 * Stores five views of HouseLabelDialog's layout in the dialog's fields and sends clicks on the
 * cancel and operation buttons to its onViewClicked. Each click first goes to BuriedPointManager
 * and copies the parent view's tag onto the clicked view. The one-argument constructor searches
 * the dialog window's decor view, so the dialog's content must be set before binding. unbind
 * clears the fields and both click listeners, and it throws if called again.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseLabelDialog_ViewBinding implements Unbinder {
  private HouseLabelDialog target;

  private View tvCancelView;
  private View tvDialogOperationView;

  @UiThread
  public HouseLabelDialog_ViewBinding(HouseLabelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseLabelDialog_ViewBinding(final HouseLabelDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // Kept apart from the field so that unbind can still reach the view to remove its listener
    // after the field has been nulled.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under this key onto the button as a string before the dialog
        // sees the click.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_operation, "field 'mTvDialogOperation' and method 'onViewClicked'");
    target.mTvDialogOperation = Utils.castView(view, R.id.tv_dialog_operation, "field 'mTvDialogOperation'", TextView.class);
    tvDialogOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mRlDialogTitle = Utils.findRequiredViewAsType(source, R.id.rl_dialog_title, "field 'mRlDialogTitle'", RelativeLayout.class);
    target.mRvLabels = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'mRvLabels'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseLabelDialog target = this.target;
    // A second unbind fails here, because the reference is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvDialogTitle = null;
    target.mTvDialogOperation = null;
    target.mRlDialogTitle = null;
    target.mRvLabels = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDialogOperationView.setOnClickListener(null);
    tvDialogOperationView = null;
  }
}
