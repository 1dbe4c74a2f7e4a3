/*
 * Fills AutoScrollViewPager's pager and layoutIndicator fields by looking up their ids in a source
 * view, and clears them again on unbind.
 */
package com.teltadex.kdb.ui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class AutoScrollViewPager_ViewBinding implements Unbinder {
  private AutoScrollViewPager target;

  /**
   * Uses the target itself as the view to search, which is how the carousel's
   * ButterKnife.bind(this) call binds its own inflated children.
   */
  public AutoScrollViewPager_ViewBinding(AutoScrollViewPager target) {
    this(target, target);
  }

  public AutoScrollViewPager_ViewBinding(AutoScrollViewPager target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layoutIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoScrollViewPager target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.layoutIndicator = null;
  }
}
