/*
 * Builds a two-page tabbed screen in which each page is a UnitedHouseListFragment for one case
 * type. The pages go into a ViewPager through TabLayoutAdapter, and the tab strip is bound to that
 * pager so taps and swipes move together. The static method only builds the launching Intent, and
 * all setup happens in onCreate.
 */
package com.teltadex.kdb.ui.module.united.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.united.fragment.UnitedHouseListFragment;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * United (shared sale) houses in two tabs: for sale and for lease.
 */
public class UnitedHouseListActivity extends FrameActivity {

    /**
     * The intent that opens this screen.
     */
    public static Intent UnitedHouseListActivity(Context context) {
        // Puts no extras on the Intent, so this screen opens with no input from the caller.
        return new Intent(context, UnitedHouseListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_united_house_list);
        setTitle("直卖房源");
        ViewPager viewPager = findViewById(R.id.view_pager);
        ExtensionTabLayout tabLayout = findViewById(R.id.tab_layout);

        // Pages and titles pair by index: position 0 is sale with the first title, and position 1
        // is lease with the second. Adding a page needs an entry in both lists, or the tabs fall
        // out of step with the pages.
        List<Fragment> fragments = Arrays.asList(
                UnitedHouseListFragment.newInstance(CaseType.CASE_TYPE_SALE),
                UnitedHouseListFragment.newInstance(CaseType.CASE_TYPE_LEASE));
        List<String> titles = Arrays.asList("出售", "出租");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        viewPager.setAdapter(adapter);
        // Both pages stay alive, so each keeps its filters when the tab changes.
        viewPager.setOffscreenPageLimit(titles.size());
        // The layout may lack the tab view. In that case no tabs are shown, but the pages can
        // still be swiped.
        if (tabLayout != null) {
            // MODE_FIXED gives both tabs an equal share of the strip instead of letting it scroll.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
