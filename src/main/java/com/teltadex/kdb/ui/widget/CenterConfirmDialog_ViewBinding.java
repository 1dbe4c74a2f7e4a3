/*
 * Binds CenterConfirmDialog's title, message and confirm views and attaches debounced click
 * listeners. The confirm view calls onViewClicked, and the close button, which has no field, calls
 * close. Each listener passes the view to BuriedPointManager and copies the parent's tag onto it
 * before the dialog method runs. unbind() clears the fields and both listeners, and throws if
 * called twice.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CenterConfirmDialog_ViewBinding implements Unbinder {
  private CenterConfirmDialog target;

  private View view2131299315;

  /**
   * The close button is held only here, so unbind() can detach its listener.
   */
  private View view2131297008;

  public CenterConfirmDialog_ViewBinding(CenterConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterConfirmDialog_ViewBinding(final CenterConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onViewClicked'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131299315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onViewClicked();
      }
    });
    // Looked up only for its click handler; no dialog field receives this view.
    view = Utils.findRequiredView(source, R.id.ibn_close, "method 'close'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CenterConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.viewConfirm = null;

    // Removing the listeners drops the anonymous classes' captured reference to target.
    view2131299315.setOnClickListener(null);
    view2131299315 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
