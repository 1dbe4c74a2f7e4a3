/*
 * Binds the activity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by resource id and casts it to the declared type. unbind sets the
 * same fields back to null.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.NoScrollViewPager;

public class HouseSelectListActivity_ViewBinding implements Unbinder {
  private HouseSelectListActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  public HouseSelectListActivity_ViewBinding(HouseSelectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseSelectListActivity_ViewBinding(HouseSelectListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is of another type, so a layout change that drops any of these eleven ids
    // fails here.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.imageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'imageUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.linCustInfo = Utils.findRequiredViewAsType(source, R.id.lin_cust_info, "field 'linCustInfo'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HouseSelectListActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so any code that
    // runs after unbind must not touch them.
    target.mToolbarTitle = null;
    target.mTvOperation = null;
    target.mToolbarActionbar = null;
    target.imageUserPhoto = null;
    target.tvUserName = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvRemarks = null;
    target.linCustInfo = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
