/*
 * Hosts three tabbed pages (a sale list, a lease list and a new-build list) in a view pager,
 * opening on the tab index passed to newInstance. onViewCreated hands the pages and titles to a
 * TabLayoutAdapter, links the tab strip to the pager, and from then on tracks the selected page in
 * currentFragment through a page-change listener. setEnableRefresh forwards only to that current
 * page, while refreshData reaches both list pages whichever tab is showing.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.smallstore.listener.OnSmallStoreRefreshListener;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.utils.CustomViewPager;
import com.teltadex.kdb.utils.Lists;

import java.util.Arrays;
import java.util.List;

public class SmallStoreHouseFragment extends FrameFragment implements OnSmallStoreRefreshListener {

    /**
     * Both views are filled in by SmallStoreHouseFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    ExtensionTabLayout mTabLayoutSmallStore;
    CustomViewPager mVpSmallStoreFragment;

    private FrameFragment currentFragment;
    /**
     * Index of the tab to open. It must be 0, 1 or 2, because onViewCreated uses it to index the
     * fragments list.
     */
    private int checkIndexDef = 0;
    /**
     * The titles line up by index with the fragments below, and the size of this list also sets
     * the pager's offscreen limit.
     */
    private List<String> mTabItemName = Arrays.asList("出售", "出租", "新盘");
    /**
     * The pages are built when the field is initialised, so every host instance creates its own
     * three children; onViewCreated puts the ones the child fragment manager brought back (after a
     * recreation) in their place. Only the first two are SmallStoreListFragment; the new-build page
     * is skipped by setEnableRefresh and refreshData.
     */
    private List<Fragment> fragments = Arrays.asList(
            SmallStoreListFragment.newInstance(CaseType.CASE_TYPE_SALE),
            SmallStoreListFragment.newInstance(CaseType.CASE_TYPE_LEASE),
            SmallStoreNewBuildListFragment.newInstance()
    );

    public static SmallStoreHouseFragment newInstance(int checkIndexDef) {
        SmallStoreHouseFragment fragment = new SmallStoreHouseFragment();
        fragment.checkIndexDef = checkIndexDef;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_house, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayoutAdapter.useRestoredFragments(getChildFragmentManager(), mVpSmallStoreFragment, fragments);
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager());
        tabLayoutAdapter.setDataList(fragments, mTabItemName);
        mVpSmallStoreFragment.setScanScroll(false);
        mVpSmallStoreFragment.setAdapter(tabLayoutAdapter);
        // With three pages, a limit of three means no page is destroyed when another tab is
        // selected.
        mVpSmallStoreFragment.setOffscreenPageLimit(mTabItemName.size());
        mTabLayoutSmallStore.setTabMode(1);
        mTabLayoutSmallStore.setupWithViewPager(mVpSmallStoreFragment);
        mTabLayoutSmallStore.setIndicatorAuto();
        // The listener is added only after this jump, so it is never told about the starting page;
        // the next line sets currentFragment by hand to match it.
        mVpSmallStoreFragment.setCurrentItem(checkIndexDef);
        currentFragment = (FrameFragment) fragments.get(checkIndexDef);
        mVpSmallStoreFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = (FrameFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reaches only the page selected at the time of the call, so switching tabs afterwards leaves
     * the newly shown page's refresh setting as it was.
     */
    public void setEnableRefresh(boolean enable) {
        if (currentFragment instanceof SmallStoreListFragment) {
            ((SmallStoreListFragment) currentFragment).setEnableRefresh(enable);
        }
    }

    @Override
    public void refreshData() {
        if (Lists.isEmpty(fragments)) {
            return;
        }
        // Both list pages are refreshed, not just the visible one, and each child guards against a
        // missing presenter or layout itself.
        for (Fragment fragment : fragments) {
            if (fragment instanceof SmallStoreListFragment) {
                ((SmallStoreListFragment) fragment).refreshData();
            }
        }
    }
}
