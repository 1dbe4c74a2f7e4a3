/*
 * Looks up three views of HomeGuidanceActivity by id and stores them in its fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws, with a message naming the field, if a view is missing or has the
 * wrong type. unbind nulls the three fields and may run only once.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HomeGuidanceActivity_ViewBinding implements Unbinder {
  private HomeGuidanceActivity target;

  public HomeGuidanceActivity_ViewBinding(HomeGuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeGuidanceActivity_ViewBinding(HomeGuidanceActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLinearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'mLinearContainer'", LinearLayout.class);
    target.mImageChoosePoint = Utils.findRequiredViewAsType(source, R.id.image_choose_point, "field 'mImageChoosePoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeGuidanceActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLinearContainer = null;
    target.mImageChoosePoint = null;
  }
}
