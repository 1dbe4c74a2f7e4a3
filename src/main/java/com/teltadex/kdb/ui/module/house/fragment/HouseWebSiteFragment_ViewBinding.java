/*
 * Binds the three view fields and the two click handlers of HouseWebSiteFragment, and undoes both
 * in unbind. Each click passes through a DebouncingOnClickListener, reports the view to
 * BuriedPointManager, and copies the parent's tag under a fixed key onto the clicked view before
 * calling the fragment's handler. The clicked views are kept in their own fields so unbind can
 * detach the listeners after the fragment's fields are cleared.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseWebSiteFragment_ViewBinding implements Unbinder {
  private HouseWebSiteFragment target;

  /**
   * Held only so unbind can remove the click listener; the promotion switch view has no field on
   * the fragment.
   */
  private View layoutWebsitesPubClickView;

  private View ivPromotionSwitchClickView;

  @UiThread
  public HouseWebSiteFragment_ViewBinding(final HouseWebSiteFragment target, View source) {
    this.target = target;

    target.mLayoutWebsites = Utils.findRequiredViewAsType(source, R.id.layout_websites, "field 'mLayoutWebsites'", LinearLayout.class);
    View view;
    // The message names both the field and the handler, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.layout_websites_pub, "field 'layoutWebsitesPub' and method 'onViewClicked'");
    target.layoutWebsitesPub = view;
    layoutWebsitesPubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null" rather than a null value.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
    target.mRelPromotionSwitch = Utils.findRequiredViewAsType(source, R.id.rel_promotion_switch, "field 'mRelPromotionSwitch'", RelativeLayout.class);
    // This view gets only a click handler; no fragment field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_promotion_switch, "method 'toOpenNetPromotion'");
    ivPromotionSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.toOpenNetPromotion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseWebSiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutWebsites = null;
    target.layoutWebsitesPub = null;
    target.mRelPromotionSwitch = null;

    // Removing the listeners drops their references to the fragment held by views that may outlive
    // the binding.
    layoutWebsitesPubClickView.setOnClickListener(null);
    layoutWebsitesPubClickView = null;
    ivPromotionSwitchClickView.setOnClickListener(null);
    ivPromotionSwitchClickView = null;
  }
}
