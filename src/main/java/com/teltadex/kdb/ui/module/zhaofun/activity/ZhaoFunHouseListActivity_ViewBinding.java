// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.zhaofun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's tab strip and pager from its layout, and clears both on unbind.
 */
public class ZhaoFunHouseListActivity_ViewBinding implements Unbinder {
  private ZhaoFunHouseListActivity target;

  @UiThread
  public ZhaoFunHouseListActivity_ViewBinding(ZhaoFunHouseListActivity target) {
    // Searches the whole window from its decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoFunHouseListActivity_ViewBinding(ZhaoFunHouseListActivity target, View source) {
    this.target = target;

    // Throws if tab_layout is missing or is not an ExtensionTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    // Here the view_pager view must be a plain ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoFunHouseListActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
