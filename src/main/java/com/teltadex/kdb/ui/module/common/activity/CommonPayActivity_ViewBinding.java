/*
 * Binds a CommonPayActivity to its layout with Butter Knife. The constructor loads the price text
 * and the two payment radio buttons into the activity's fields. It then attaches debounced click
 * listeners to the two payment rows and to the pay button, and each listener calls onViewClicked.
 * Before forwarding, every click reports the view to BuriedPointManager and copies the parent's
 * tag under key -16777215 onto the clicked view as a string. The three clickable views are kept in
 * fields so that unbind can detach their listeners, and unbind may run only once.
 */
package com.teltadex.kdb.ui.module.common.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CommonPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null value is how unbind detects a second call.
   */
  private CommonPayActivity target;

  /**
   * Holds the R.id.ll_ali_pay row, R.id.ll_wx_pay and R.id.csb_pay follow; each is kept only so
   * unbind can clear its listener.
   */
  private View view2131297536;

  private View view2131297660;

  private View view2131296642;

  public CommonPayActivity_ViewBinding(CommonPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonPayActivity_ViewBinding(final CommonPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'mRbAliPay'", RadioButton.class);
    target.mRbWxPay = Utils.findRequiredViewAsType(source, R.id.rb_wx_pay, "field 'mRbWxPay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onViewClicked'");
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Runs after distributePoint, so that call sees the view's previous tag; String.valueOf
        // turns a missing parent tag into the text "null" rather than a null tag.
        p0.setTag(-16777215, String.valueOf(((android.view.View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'onViewClicked'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((android.view.View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_pay, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((android.view.View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mRbAliPay = null;
    target.mRbWxPay = null;

    // Clearing the listeners drops the anonymous classes, which each capture target.
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
