package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of share panels. flushData replaces the panels; every page is then
 * rebuilt, because getItemPosition reports each old page as gone.
 */
public class SharePageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public SharePageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is copied, so later changes to the caller's list need another flushData.
     */
    public void flushData(List<Fragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
