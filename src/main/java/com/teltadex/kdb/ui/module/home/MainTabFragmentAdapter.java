/*
 * Supplies the home screen's tab pager with fragments and tab titles. Fragments come from the list
 * given to the constructor and titles from a separate list, starting with three default titles and
 * replaceable through setList. Both lists are indexed by the same position.
 */
package com.teltadex.kdb.ui.module.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltadex.kdb.frame.FrameFragment;

import java.util.Arrays;
import java.util.List;

public class MainTabFragmentAdapter extends FragmentStatePagerAdapter {
    private List<FrameFragment> mFragmentList;

    private List<String> list = Arrays.asList("待审核",
            "已审核",
            "我发起");

    /**
     * The list is kept as given; later changes to it show up here.
     */
    public MainTabFragmentAdapter(FragmentManager fm, List<FrameFragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must have an entry for each fragment position, or this throws.
        return list.get(position);
    }
}
