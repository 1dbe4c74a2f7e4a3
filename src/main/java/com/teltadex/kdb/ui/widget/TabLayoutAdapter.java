package com.teltadex.kdb.ui.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of a tab layout: one fragment per tab, with the tab titles (when given).
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public TabLayoutAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * @param titles one per fragment, or null when the tabs set their own titles
     */
    public void setDataList(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Puts the pages that the fragment manager brought back after a recreation (this adapter finds
     * them by the tags FragmentPagerAdapter gives them) in place of the new ones in the list, so the
     * list reaches the pages shown.
     */
    public static void useRestoredFragments(FragmentManager fm, ViewPager pager, List<Fragment> fragments) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = fm.findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            if (restored != null) {
                fragments.set(i, restored);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
