/*
 * Shows houses as tabbed fragment pages in a ViewPager, with an injected presenter supplying the
 * titles and fragments through showHouseList. navigateToHouseList builds the launching Intent,
 * fixing the case type to sale and carrying the two boolean flags. A result with request code 18
 * and RESULT_OK makes every fragment that implements OnHouseListRefreshListener reload.
 * logingCallBack asks the presenter to build the list again.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseChoiceListActivityContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseChoiceListActivityPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.OnHouseListRefreshListener;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class HouseChoiceListActivity extends FrameActivity implements HouseChoiceListActivityContract.View {
    public final static String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type"; //案源列表来源
    public final static String INTENT_PARAMS_IS_FROM_SELECT_SHARE = "intent_params_is_from_select_share"; //是否是从精挑资源来的
    public final static String INTENT_PARAMS_SHOW_NEW_HOUSE = "intent_params_show_new_house"; //是否展示新房

    @Inject
    @Presenter
    HouseChoiceListActivityPresenter mHouseListActivityPresenter;

    /**
     * Only builds the Intent, and the caller must start it. The case type extra is CASE_TYPE_SALE
     * whatever the two flags are.
     */
    public static Intent navigateToHouseList(@Nonnull Context _context, boolean isFromSelectShare, boolean showNewHouse) {
        Intent _intent = new Intent(_context, HouseChoiceListActivity.class);
        _intent.putExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        _intent.putExtra(INTENT_PARAMS_IS_FROM_SELECT_SHARE,
                isFromSelectShare);
        _intent.putExtra(INTENT_PARAMS_SHOW_NEW_HOUSE, showNewHouse);
        return _intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_list_activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or without RESULT_OK, do nothing here beyond the
        // super call.
        if (resultCode == RESULT_OK && requestCode == 18) {
            refreshList();
        }
    }


    /**
     * 需要刷新HouseList
     */
    private void refreshList() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments that do not implement the listener are skipped, so only pages that opt in
            // are reloaded.
            if (OnHouseListRefreshListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnHouseListRefreshListener) fragment).onHouseListRefresh();
            }
        }
    }

    @BindView(R.id.vp_house_choice)
    ViewPager mViewPager;

    @BindView(R.id.tab_house_choice)
    ExtensionTabLayout mTabLayout;

    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;

    @Override
    public void showHouseList(List<String> titleList, List<Fragment> fragmentList, int showLocation) {
        // Returns early while the view pager is still unbound, leaving the tabs and title
        // untouched.
        if (mViewPager == null) {
            return;
        }
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragmentList, titleList);
        mViewPager.setAdapter(tabLayoutAdapter);
        // Keeps every page alive. With three titles the limit is three, so switching tabs never
        // destroys a page.
        mViewPager.setOffscreenPageLimit(titleList.size());
        // A showLocation of 2 opens the second page (index 1); any other value, such as 0 or 1,
        // opens the first page.
        mViewPager.setCurrentItem(2 == showLocation ? 1 : 0 );
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();

        // With a single title the tab strip is hidden, and that title is shown in the toolbar
        // instead.
        if (titleList.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            mToolbarTitle.setVisibility(View.VISIBLE);
            setTitle(titleList.get(0));
        } else {
            mTabLayout.setIndicatorAuto();
        }
    }

    @Override
    public void logingCallBack() {
        // Rebuilds the list through the presenter, which is how the pages get filled again.
        mHouseListActivityPresenter.initHouseList();
    }

}
