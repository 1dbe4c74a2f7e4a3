/*
 * Wires a CancelableConfirmDialog's title, message, confirm and cancel views to its fields, and
 * sends taps on the confirm and cancel views to its onConfirm and onCancel methods. The
 * one-argument constructor looks the views up in the dialog window's decor view, so the dialog's
 * content must already be set. Each click listener first passes the view to BuriedPointManager and
 * copies the parent's tag before it calls the dialog. unbind() may run only once; it clears the
 * fields and detaches both listeners.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CancelableConfirmDialog_ViewBinding implements Unbinder {
  private CancelableConfirmDialog target;

  /**
   * Kept so unbind() can remove the confirm listener; view2131299312 below holds the cancel view
   * for the same reason.
   */
  private View view2131299315;

  private View view2131299312;

  public CancelableConfirmDialog_ViewBinding(CancelableConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelableConfirmDialog_ViewBinding(final CancelableConfirmDialog target,
                                             View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onConfirm'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131299315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under key 0xff000001 onto the tapped view as a string, before
        // the dialog callback runs; a parent with no tag under that key yields the text "null".
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onCancel'");
    target.viewCancel = Utils.castView(view, R.id.view_cancel, "field 'viewCancel'", TextView.class);
    view2131299312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    CancelableConfirmDialog target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.viewConfirm = null;
    target.viewCancel = null;

    view2131299315.setOnClickListener(null);
    view2131299315 = null;
    view2131299312.setOnClickListener(null);
    view2131299312 = null;
  }
}
