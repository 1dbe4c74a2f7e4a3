/*
 * Looks up HouseRegistrationActivity's tabLayout, toolbarActionbar and viewPager in a view tree
 * and assigns them to its fields; unbind clears them and may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;

public class HouseRegistrationActivity_ViewBinding implements Unbinder {
  private HouseRegistrationActivity target;

  @UiThread
  public HouseRegistrationActivity_ViewBinding(HouseRegistrationActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRegistrationActivity_ViewBinding(HouseRegistrationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ExtensionTabLayout.class);
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistrationActivity target = this.target;
    // A second call throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbarActionbar = null;
    target.viewPager = null;
  }
}
