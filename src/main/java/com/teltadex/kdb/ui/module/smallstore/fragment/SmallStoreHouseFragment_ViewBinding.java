/*
 * Looks up the tab layout and the pager in an inflated fragment view and stores them in
 * SmallStoreHouseFragment's package-private fields; unbind clears them again.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.utils.CustomViewPager;

public class SmallStoreHouseFragment_ViewBinding implements Unbinder {
  private SmallStoreHouseFragment target;

  public SmallStoreHouseFragment_ViewBinding(SmallStoreHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later through a null field.
    target.mTabLayoutSmallStore = Utils.findRequiredViewAsType(source, R.id.tab_layout_small_store, "field 'mTabLayoutSmallStore'", ExtensionTabLayout.class);
    target.mVpSmallStoreFragment = Utils.findRequiredViewAsType(source, R.id.vp_small_store_fragment, "field 'mVpSmallStoreFragment'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    SmallStoreHouseFragment target = this.target;
    // A second unbind fails loudly, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutSmallStore = null;
    target.mVpSmallStoreFragment = null;
  }
}
