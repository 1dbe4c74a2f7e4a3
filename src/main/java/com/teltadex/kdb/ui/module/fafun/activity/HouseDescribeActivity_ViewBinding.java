/*
 * Binds the views of a HouseDescribeActivity layout to the activity's fields and wires a click
 * handler, then clears them again on unbind. The constructor looks up seven required views under a
 * source view (the window's decor view by default) and stores them on the target. It then attaches
 * a debounced listener to the close layout that reports the click to BuriedPointManager, tags the
 * view and calls close. unbind may run only once; it nulls every bound field and detaches the
 * listener.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseDescribeActivity_ViewBinding implements Unbinder {
  private HouseDescribeActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View layoutClose;

  public HouseDescribeActivity_ViewBinding(HouseDescribeActivity target) {
    // With the decor view as the root, the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HouseDescribeActivity_ViewBinding(final HouseDescribeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.mTvHouseCharactCoreInfo = Utils
        .findRequiredViewAsType(source, R.id.tv_house_charact_core_info, "field 'mTvHouseCharactCoreInfo'", TextView.class);
    target.mTvHouseFitmentDesc = Utils
        .findRequiredViewAsType(source, R.id.tv_house_fitment_desc, "field 'mTvHouseFitmentDesc'", TextView.class);
    target.mTvHouseFormIntro = Utils
        .findRequiredViewAsType(source, R.id.tv_house_form_intro, "field 'mTvHouseFormIntro'", TextView.class);
    target.mTvHouseOwnerPledge = Utils
        .findRequiredViewAsType(source, R.id.tv_house_owner_pledge, "field 'mTvHouseOwnerPledge'", TextView.class);
    target.mLayoutHouseForm = Utils
        .findRequiredViewAsType(source, R.id.layout_house_form, "field 'mLayoutHouseForm'", LinearLayout.class);
    target.mTvCoreInfo = Utils
        .findRequiredViewAsType(source, R.id.tv_core_info, "field 'mTvCoreInfo'", TextView.class);
    target.mLayoutTaxes = Utils
        .findRequiredViewAsType(source, R.id.layout_taxes, "field 'mLayoutTaxes'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'close'");
    layoutClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        // Copy the parent's tracking tag onto the clicked view
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    HouseDescribeActivity target = this.target;
    // A second call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseCharactCoreInfo = null;
    target.mTvHouseFitmentDesc = null;
    target.mTvHouseFormIntro = null;
    target.mTvHouseOwnerPledge = null;
    target.mLayoutHouseForm = null;
    target.mTvCoreInfo = null;
    target.mLayoutTaxes = null;

    // Detaching the listener drops the anonymous listener's reference to target.
    layoutClose.setOnClickListener(null);
    layoutClose = null;
  }
}
