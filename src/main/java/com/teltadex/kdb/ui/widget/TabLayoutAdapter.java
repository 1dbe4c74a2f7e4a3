package com.teltadex.kdb.ui.widget;

public class TabLayoutAdapter extends android.support.v4.app.FragmentPagerAdapter { public TabLayoutAdapter(android.support.v4.app.FragmentManager f){super(f);} public android.support.v4.app.Fragment getItem(int i){return null;} public int getCount(){return 0;} }
