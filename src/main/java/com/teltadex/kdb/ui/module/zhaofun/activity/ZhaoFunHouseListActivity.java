/*
 * Shows a two-tab screen of house listing results, one page for sale and one for lease. Each page
 * is a ZhaoFunHouseListFragment built with the search time passed in the launching intent.
 * onCreate sets the layout, builds fragments and titles in matching order, gives them to the pager
 * adapter and links the tab layout to the pager. A page-change listener keeps currentFragment
 * pointing at the selected page.
 */
package com.teltadex.kdb.ui.module.zhaofun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.zhaofun.fragment.ZhaoFunHouseListFragment;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源结果列表页
 */
public class ZhaoFunHouseListActivity extends FrameActivity {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private ZhaoFunHouseListFragment currentFragment;
    private String searchTime;

    /**
     * The returned intent has no "args_search_time" extra; callers that need a search time must
     * add it, or searchTime is null in onCreate.
     */
    public static Intent navigateToZhaofunHouseListActivity(Activity activity) {
        return new Intent(activity, ZhaoFunHouseListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_united_house_list);
        // getStringExtra yields null when the extra is absent, and that null is passed to both
        // fragments.
        searchTime = getIntent().getStringExtra("args_search_time");

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        // Index order matters: position 0 is sale and 1 is lease, matching titles and the lookup
        // in onPageSelected.
        final List<Fragment> fragments = Arrays.asList(
                ZhaoFunHouseListFragment.newInstance(CaseType.CASE_TYPE_SALE, searchTime),
                ZhaoFunHouseListFragment.newInstance(CaseType.CASE_TYPE_LEASE, searchTime));
        final List<String> titles = Arrays.asList("出售", "出租");
        tabLayoutAdapter.setDataList(fragments, titles);
        mViewPager.setAdapter(tabLayoutAdapter);
        // The limit equals the page count, 2, so neither fragment is torn down when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Must follow setAdapter so the tabs are built from the populated pager.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
        // Set by hand because onPageSelected does not fire for the initially shown page 0.
        currentFragment = (ZhaoFunHouseListFragment) fragments.get(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = (ZhaoFunHouseListFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
