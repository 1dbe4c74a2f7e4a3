/*
 * Binds BuildingDetailMatingFragment's seven view fields from the given root and routes clicks on
 * both expand images to the fragment's single onclick handler, which tells them apart by view id.
 * unbind reverses this once: it clears the fields, detaches both listeners and throws if called
 * again.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class BuildingDetailMatingFragment_ViewBinding implements Unbinder {
  private BuildingDetailMatingFragment target;

  /**
   * These two references exist only so unbind can detach the click listeners attached below.
   */
  private View view7f080153;

  private View view7f080162;

  public BuildingDetailMatingFragment_ViewBinding(final BuildingDetailMatingFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvBusLine = Utils.findRequiredViewAsType(source, R.id.tv_bus_line, "field 'mTvBusLine'", TextView.class);
    target.mTvSurroundingFacility = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_facility, "field 'mTvSurroundingFacility'", TextView.class);
    // mLlBus and mLlSurrounding are plain View fields, so no type cast is checked for them.
    target.mLlBus = Utils.findRequiredView(source, R.id.ll_bus, "field 'mLlBus'");
    target.mLlSurrounding = Utils.findRequiredView(source, R.id.ll_surrounding, "field 'mLlSurrounding'");
    view = Utils.findRequiredView(source, R.id.img_expand_bus, "field 'mImgExpandBus' and method 'onclick'");
    target.mImgExpandBus = Utils.castView(view, R.id.img_expand_bus, "field 'mImgExpandBus'", ImageView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Same tag copy as for the other image: the parent's value under key -16777215 is stored
        // on the clicked view as a string before onclick runs.
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_expand_surrounding, "field 'mImgExpandSurrounding' and method 'onclick'");
    target.mImgExpandSurrounding = Utils.castView(view, R.id.img_expand_surrounding, "field 'mImgExpandSurrounding'", ImageView.class);
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onclick(p0);
      }
    });
    // Any missing id throws at its own lookup, leaving the fields after it unset.
    target.mLlMating = Utils.findRequiredViewAsType(source, R.id.ll_mating, "field 'mLlMating'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuildingDetailMatingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusLine = null;
    target.mTvSurroundingFacility = null;
    target.mLlBus = null;
    target.mLlSurrounding = null;
    target.mImgExpandBus = null;
    target.mImgExpandSurrounding = null;
    target.mLlMating = null;

    // Removing each listener stops the image from holding the fragment through the anonymous
    // class.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
  }
}
