/*
 * Binds CenterTipsDialog's content, title, button, divider and container views. Taps on both the
 * negative and positive buttons go to the dialog's single onClick(View), which branches on the
 * view id. The views are found in the window's decor view, so the layout must be set first; a
 * missing id or a wrong type fails at bind time. Each listener passes the view to
 * BuriedPointManager and tags it before the dialog runs, and unbind() undoes all of this once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CenterTipsDialog_ViewBinding implements Unbinder {
  private CenterTipsDialog target;

  /**
   * The negative button; view2131296690 holds the positive one. Both are kept only for unbind().
   */
  private View view2131296687;

  private View view2131296690;

  public CenterTipsDialog_ViewBinding(CenterTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterTipsDialog_ViewBinding(final CenterTipsDialog target, View source) {
    this.target = target;

    View view;
    target.dialogContens = Utils.findRequiredViewAsType(source, R.id.dialog_contens, "field 'dialogContens'", TextView.class);
    target.dialogContens2 = Utils.findRequiredViewAsType(source, R.id.dialog_contens2, "field 'dialogContens2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'dialogNegative' and method 'onClick'");
    target.dialogNegative = Utils.castView(view, R.id.dialog_negative, "field 'dialogNegative'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Stores String.valueOf of the parent's tag, so a parent with no tag under this key yields
        // the string "null".
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        // Passes the view itself so onClick can match it against R.id.dialog_negative.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = Utils.castView(view, R.id.dialog_positive, "field 'dialogPositive'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onClick(p0);
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    // Bound as a plain View because the dialog only changes its visibility.
    target.mViewCenterLine = Utils.findRequiredView(source, R.id.view_center_line, "field 'mViewCenterLine'");
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CenterTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContens = null;
    target.dialogContens2 = null;
    target.dialogNegative = null;
    target.dialogPositive = null;
    target.dialogTitle = null;
    target.mViewCenterLine = null;
    target.linear_content = null;

    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
