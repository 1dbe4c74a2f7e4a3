/*
 * Binds three views of HouseChoiceListActivity's layout to its fields by id, and clears them again
 * on unbind; each lookup throws if the view is missing or of another type.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;

public class HouseChoiceListActivity_ViewBinding implements Unbinder {

    private HouseChoiceListActivity target;

    public HouseChoiceListActivity_ViewBinding(HouseChoiceListActivity target) {
        // With no root given, lookups search the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public HouseChoiceListActivity_ViewBinding(HouseChoiceListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HouseChoiceListActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mToolbarTitle = null;
        target.mViewPager = null;
    }
}
