/*
 * ButterKnife binding for BidNotificationDialog. It finds six required views in the inflated
 * layout, assigns them to the dialog's fields and attaches click listeners to the cancel icon and
 * both buttons. Each listener records a tracking point and copies the parent's tag onto the
 * clicked view under key -16777215 before calling target.onClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class BidNotificationDialog_ViewBinding implements Unbinder {
  private BidNotificationDialog target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297010;

  private View view2131296488;

  private View view2131296504;

  public BidNotificationDialog_ViewBinding(final BidNotificationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "field 'mIbtnCancel' and method 'onClick'");
    target.mIbtnCancel = Utils.castView(view, R.id.ibtn_cancel, "field 'mIbtnCancel'", ImageButton.class);
    view2131297010 = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // has posted its reset, which blocks a double reply from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        // String.valueOf turns a missing parent tag into the string "null", so the clicked view
        // always gets a non-null tag value.
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));
        target.onClick(clicked);
      }
    });
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mTvBidInfo = Utils.findRequiredViewAsType(source, R.id.tv_bid_info, "field 'mTvBidInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'mBtnNegative' and method 'onClick'");
    target.mBtnNegative = Utils.castView(view, R.id.btn_negative, "field 'mBtnNegative'", Button.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'mBtnPositive' and method 'onClick'");
    target.mBtnPositive = Utils.castView(view, R.id.btn_positive, "field 'mBtnPositive'", Button.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215, String.valueOf(((View) clicked.getParent()).getTag(-16777215)));
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BidNotificationDialog target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnCancel = null;
    target.mTvHouse = null;
    target.mTvWebsiteName = null;
    target.mTvBidInfo = null;
    target.mBtnNegative = null;
    target.mBtnPositive = null;

    view2131297010.setOnClickListener(null);
    view2131297010 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}
