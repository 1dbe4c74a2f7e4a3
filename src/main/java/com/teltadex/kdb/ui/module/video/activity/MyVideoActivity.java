/*
 * Shows a horizontal list of share statistics above a collapsing app bar, with a tabbed pager of
 * fragments below it that the presenter supplies. The presenter fills the pager through
 * showFragment and the list through showStatisticsInfo. Selecting a page sets currentFragment.
 * Each app bar offset change computes a top margin and a refresh on/off flag, which are pushed
 * into that fragment when it is a MyVideoFragment. Tapping the create layout opens a house picker
 * for a result, and the result is handed back to the presenter.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseChoiceListActivity;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoShareResultAdapter;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareResult;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoActivityContract;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoActivityPresenter;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.utils.CustomTabLayout;
import com.teltadex.kdb.utils.CustomViewPager;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyVideoActivity extends FrameActivity implements MyVideoActivityContract.View{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.rv_result)
    RecyclerView mRvResult;
    @BindView(R.id.cool_tool)
    CollapsingToolbarLayout mCoolTool;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.tablayout)
    ExtensionTabLayout mTablayout;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.coor_layout)
    CoordinatorLayout mCoorLayout;
    @BindView(R.id.layout_video_create)
    LinearLayout mLayoutVideoCreate;

    /**
     * Receives every activity result this screen gets, through onActivityResult.
     */
    @Presenter
    @Inject
    MyVideoActivityPresenter mActivityPresenter;
    /**
     * Must already be injected when onCreate attaches it to mRvResult; showStatisticsInfo later
     * replaces its data.
     */
    @Inject
    MyVideoShareResultAdapter mMyVideoShareResultAdapter;

    /**
     * Pager pages in tab order, so a ViewPager position indexes directly into it; null until
     * showFragment runs.
     */
    private List<Fragment> mFragmentList;
    /**
     * showFragment replaces this list outright rather than adding to the empty list it starts
     * with.
     */
    private List<String> tabitem = new ArrayList<>();
    private boolean isFrisTable = true;
    /**
     * Request code used when creatVideo launches the house picker; onActivityResult forwards
     * results without checking it, so matching it is left to the presenter.
     */
    public static final int REQUEST_CODE_SELECT_HOUSE = 1;
    /**
     * Set to 1 when the app bar reaches offset 0 and to 0 at any other offset. While it is 1,
     * later offset-0 callbacks return early, so the fragment is not told again to enable refresh.
     */
    private int type; //1完全显示  0 半边显示
    /**
     * Recomputed on every app bar offset callback and pushed to the current fragment then, and
     * again on each page change.
     */
    private int marginTopHeight;
    /**
     * Target of margin and refresh updates; stays null until showFragment runs, so offset
     * callbacks before that only update the fields.
     */
    private Fragment currentFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        ButterKnife.bind(this);
        // Registration is posted to the app bar's queue, so it happens after onCreate returns
        // rather than during it. Each callback first recomputes and pushes the margin, then
        // classifies the offset: 0 means fully expanded, and any nonzero offset means at least
        // partly collapsed.
        mLayoutAppBar.post(() -> mLayoutAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Screen height minus status bar, minus a fixed 200 px, minus the still visible part
            // of the app bar. Example: screen 1920, status bar 60, app bar 500 at offset -100
            // gives 1920 - 60 - 200 - (500 - 100) = 1260; the less of the bar is visible, the
            // larger the margin.
            marginTopHeight = PhoneCompat.getPhoneHeight(MyVideoActivity.this) - PhoneCompat.getStatusBarHeight(MyVideoActivity.this) - 200 - (mLayoutAppBar.getHeight() - Math.abs(verticalOffset));
            setMarginTopHeight();
            if (verticalOffset == 0) {
                if (type == 1) {
                    // Already expanded: skip, so repeated offset-0 callbacks do not re-enable
                    // refresh each time.
                    return;
                }
                type = 1;
                if (currentFragment != null) {
                    if (currentFragment instanceof MyVideoFragment) {
                        ((MyVideoFragment) currentFragment).setLayoutRefresh(true);
                    }
                }
            } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: the absolute offset equals the total scroll range.
                type = 0;
                if (currentFragment != null) {
                    if (currentFragment instanceof MyVideoFragment) {
                        ((MyVideoFragment) currentFragment).setLayoutRefresh(false);
                    }
                }

            } else {
                // A partly collapsed bar is treated the same as a fully collapsed one, with
                // refresh turned off.
                type = 0;
                if (currentFragment != null) {
                    if (currentFragment instanceof MyVideoFragment) {
                        ((MyVideoFragment) currentFragment).setLayoutRefresh(false);
                    }
                }
            }

        }));

        // Statistics items scroll sideways, left to right.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvResult.setLayoutManager(manager);
        mRvResult.setAdapter(mMyVideoShareResultAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code, REQUEST_CODE_SELECT_HOUSE included, goes to the presenter
        // unfiltered.
        mActivityPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing until showFragment has set a page, and nothing for pages that are not
     * MyVideoFragment.
     */
    private void setMarginTopHeight() {
        if (currentFragment != null) {
            if (currentFragment instanceof MyVideoFragment) {
                ((MyVideoFragment) currentFragment).setMarginTopHeight(marginTopHeight);
            }
        }
    }

    @Override
    public void nivageteToVideoEdite(HouseInfoModel houseInfoModel) {
        // Opens the edit preview for the given house in a new activity, and this screen stays on
        // the back stack.
        startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(this, houseInfoModel));
    }

    @Override
    public void showFragment(List<Fragment> fragments, List<String> tabitem) {
        // All three callbacks are empty; the current page is tracked by the pager listener added
        // further down instead.
        mTablayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {

            }
        });
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragments, tabitem);
        // An empty list throws IndexOutOfBoundsException here, so the presenter must supply at
        // least one page; the first page counts as current before any selection event.
        currentFragment = fragments.get(0);
        mFragmentList = fragments;
        this.tabitem = tabitem;
        mViewPager.setAdapter(tabLayoutAdapter);
        // A limit equal to the tab count keeps every page alive on either side, so switching tabs
        // does not recreate fragments.
        mViewPager.setOffscreenPageLimit(tabitem.size());
        // The tabs are built from the pager's adapter, so the adapter has to be set on the line
        // above first.
        mTablayout.setupWithViewPager(mViewPager);
        mTablayout.setMaxAuto();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the same list the adapter was given, so this is the page
                // now shown; only the margin is pushed here, and the refresh flag changes on the
                // next offset callback.
                currentFragment = mFragmentList.get(position);
                setMarginTopHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.layout_video_create)
    public void creatVideo() {
        // The picked house comes back through onActivityResult under REQUEST_CODE_SELECT_HOUSE.
        startActivityForResult(HouseChoiceListActivity.navigateToHouseList(this, true, true), REQUEST_CODE_SELECT_HOUSE);
    }

    @Override
    public void showStatisticsInfo(List<MyVideoShareResult> infoData) {
        // The data goes straight to the adapter that onCreate bound to mRvResult.
        mMyVideoShareResultAdapter.setData(infoData);
    }
}
