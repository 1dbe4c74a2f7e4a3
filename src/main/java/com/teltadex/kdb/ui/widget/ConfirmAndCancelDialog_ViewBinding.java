/*
 * Connects a ConfirmAndCancelDialog to its layout. It fills the title, subtitle and two button
 * fields by id. It attaches debounced click listeners that call
 * BuriedPointManager.distributePoint, copy the parent's tag under key -16777215 onto the button as
 * a String, and then call onCancel or onConfirm. unbind() clears all of this exactly once.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ConfirmAndCancelDialog_ViewBinding implements Unbinder {
  private ConfirmAndCancelDialog target;

  private View btnCancelView;
  private View btnConfirmView;

  @UiThread
  public ConfirmAndCancelDialog_ViewBinding(ConfirmAndCancelDialog target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAndCancelDialog_ViewBinding(final ConfirmAndCancelDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
    View view;
    // Throws at bind time if the layout lacks this id or the view there is not a Button.
    view = Utils.findRequiredView(source,R.id.btn_cancel,"field 'btnCancel' and method 'onCancel'");
    target.btnCancel =  Utils.castView(view,R.id.btn_cancel,"field 'btnCancel'",Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onCancel();
      };
    });

    view = Utils.findRequiredView(source,R.id.btn_confirm,"field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm =  Utils.castView(view,R.id.btn_confirm,"field 'btnConfirm'",Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0){
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onConfirm();
      };
    });

  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmAndCancelDialog target = this.target;
    // Calling unbind() twice throws instead of being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listeners stops the buttons from holding the dialog through the anonymous
    // listener classes.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

  }
}
