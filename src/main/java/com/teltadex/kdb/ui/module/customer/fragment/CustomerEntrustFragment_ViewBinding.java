/*
 * Wires a CustomerEntrustFragment's layout views into the fragment's fields, attaches click
 * handlers to three of them, and undoes both on unbind. The constructor looks up each view by
 * resource id under the source view. Butter Knife's required lookups fail, naming the quoted
 * field, when an id is missing. Each click listener is debounced, reports the click to
 * BuriedPointManager, copies a tag from the clicked view's parent onto it, and then calls the
 * fragment. unbind may run only once after construction, because a second call throws.
 */
package com.teltadex.kdb.ui.module.customer.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CustomerEntrustFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private CustomerEntrustFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View llBuyHouseView;

  private View llLeaseHouseView;

  private View ivAddCustomerView;

  public CustomerEntrustFragment_ViewBinding(final CustomerEntrustFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvTabBuyHouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_buy_house, "field 'tvTabBuyHouse'", TextView.class);
    target.vIndicatorBuyHouse = Utils.findRequiredView(source, R.id.v_indicator_buy_house, "field 'vIndicatorBuyHouse'");
    // Looked up as a plain View first so that the same reference can be cast into the fragment
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_buy_house, "field 'llBuyHouse' and method 'onTabClicked'");
    target.llBuyHouse = Utils.castView(view, R.id.ll_buy_house, "field 'llBuyHouse'", LinearLayout.class);
    llBuyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is reported before the tag is rewritten, so distributePoint sees the clicked
        // view's tag as it was before this click.
        BuriedPointManager.distributePoint(p0);
        // Hand the parent's tracking tag on to the clicked view
        p0.setTag(-16777215,
                        String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // Both tab rows route to the same onTabClicked and pass the clicked view to it.
        target.onTabClicked(p0);
      }
    });
    target.tvTabLeaseHouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_lease_house, "field 'tvTabLeaseHouse'", TextView.class);
    target.vIndicatorLeaseHouse = Utils.findRequiredView(source, R.id.v_indicator_lease_house, "field 'vIndicatorLeaseHouse'");
    view = Utils.findRequiredView(source, R.id.ll_lease_house, "field 'llLeaseHouse' and method 'onTabClicked'");
    target.llLeaseHouse = Utils.castView(view, R.id.ll_lease_house, "field 'llLeaseHouse'", LinearLayout.class);
    llLeaseHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Hand the parent's tracking tag on to the clicked view
        p0.setTag(-16777215,
                        String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_customer, "field 'ivAddCustomer' and method 'onAddCustomerClicked'");
    target.ivAddCustomer = Utils.castView(view, R.id.iv_add_customer, "field 'ivAddCustomer'", ImageView.class);
    ivAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Hand the parent's tracking tag on to the clicked view
        p0.setTag(-16777215,
                        String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // onAddCustomerClicked takes no argument, so the clicked view is not passed on.
        target.onAddCustomerClicked();
      }
    });
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
  }

  @Override
  public void unbind() {
    CustomerEntrustFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields a second time and call
    // setOnClickListener on views this object has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvTabBuyHouse = null;
    target.vIndicatorBuyHouse = null;
    target.llBuyHouse = null;
    target.tvTabLeaseHouse = null;
    target.vIndicatorLeaseHouse = null;
    target.llLeaseHouse = null;
    target.ivAddCustomer = null;
    target.toolbarActionbar = null;
    target.llRoot = null;

    // The views are read from this object's own fields rather than the fragment's, which were
    // nulled just above.
    llBuyHouseView.setOnClickListener(null);
    llBuyHouseView = null;
    llLeaseHouseView.setOnClickListener(null);
    llLeaseHouseView = null;
    ivAddCustomerView.setOnClickListener(null);
    ivAddCustomerView = null;
  }
}
