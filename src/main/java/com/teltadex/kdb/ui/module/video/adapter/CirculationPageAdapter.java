/*
 * Supplies pager pages from a fragment list given through setDataList and reduces each position by
 * the list size before lookup, instantiation and destruction. getCount alone accepts a null list,
 * reporting zero pages. getItem, instantiateItem and destroyItem read the list directly, so
 * setDataList must be called before the pager asks for pages. The base class caches fragments and
 * saved state by the reduced position.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter that maps positions onto the fragment list modulo its size.
 */

public class CirculationPageAdapter extends CustomFragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;

    public CirculationPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With three fragments, position 4 gives 4 % 3 = 1, the second fragment.
        return mFragmentList.get(position % mFragmentList.size());
    }

    public void setDataList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        // Tells the pager to query the count and pages again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Because the base caches by the reduced index, positions with the same remainder resolve
        // to one cached fragment.
        return super.instantiateItem(container, position % mFragmentList.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position % mFragmentList.size(), object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return null;
    }
}
