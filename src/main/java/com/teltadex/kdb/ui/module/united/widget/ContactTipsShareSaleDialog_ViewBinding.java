/*
 * Binds the two text fields of ContactTipsShareSaleDialog and hooks its go and close views to
 * click(), using the window's decor view as the lookup root when created from the dialog alone.
 * Each click first goes to BuriedPointManager.distributePoint, then copies the parent's tag under
 * key -16777215 onto the clicked view as a string, and finally reaches the dialog. unbind() nulls
 * the fields and listeners and throws if it is called a second time.
 */
package com.teltadex.kdb.ui.module.united.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ContactTipsShareSaleDialog_ViewBinding implements Unbinder {
  private ContactTipsShareSaleDialog target;

  /**
   * Kept only so unbind() can remove the click listeners.
   */
  private View goShareSaleView;
  private View closeContactView;

  @UiThread
  public ContactTipsShareSaleDialog_ViewBinding(ContactTipsShareSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactTipsShareSaleDialog_ViewBinding(final ContactTipsShareSaleDialog target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks either id or the view is not a TextView.
    target.mTvLeaveNumShareSale = Utils.findRequiredViewAsType(source, R.id.tv_leave_num_share_sale, "field 'mTvLeaveNumShareSale'", TextView.class);
    target.mTvConsumeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_consume_integral, "field 'mTvConsumeIntegral'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_contact_share_sale, "method 'click'");
    goShareSaleView = view;
    // The debouncing listener ignores a repeat click until its posted re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
          // A parent with no tag gives the string "null" here, and distributePoint above has
          // already seen the view's older tag.
          v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
          target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_close_contact_tips, "method 'click'");
    closeContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          View view = (View) v.getParent();
          v.setTag(-16777215,String.valueOf(view.getTag(-16777215)));
          target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactTipsShareSaleDialog target = this.target;
    // Guards against a second unbind(), which would otherwise call methods on the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeaveNumShareSale = null;
    target.mTvConsumeIntegral = null;

    goShareSaleView.setOnClickListener(null);
    goShareSaleView = null;
    closeContactView.setOnClickListener(null);
    closeContactView = null;
  }
}
