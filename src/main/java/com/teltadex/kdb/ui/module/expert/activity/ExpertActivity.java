/*
 * Builds a tab strip over a pager in code, creates one fragment per tab from the two expert-list
 * extras, and selects the starting tab. navigateToExpertActivity fills the three extras and
 * onCreate reads them back with the same keys, so keys and extra types must stay in step. Titles
 * and fragments are two parallel lists matched by position: the first title goes with
 * HouseExpertFragment, the second with NewHouseExpertFragment.
 */
package com.teltadex.kdb.ui.module.expert.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.ui.module.expert.fragment.HouseExpertFragment;
import com.teltadex.kdb.ui.module.expert.fragment.NewHouseExpertFragment;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Community experts: the second-hand house experts and the new house experts in two tabs. Each tab
 * gets the expert list it was opened with (and which expert to show first).
 */
public class ExpertActivity extends FrameActivity {

    public static final String INTENT_PARAMS_HOUSE_EXPERT = "intent_params_house_expert";
    public static final String INTENT_PARAMS_NEW_HOUSE_EXPERT = "intent_params_new_house_expert";
    /**
     * 0 opens the second-hand tab, 1 the new house tab.
     */
    public static final String INTENT_PARAMS_TAB_INDEX = "intent_params_tab_index";

    /**
     * Only builds the Intent; the caller must start it.
     */
    public static Intent navigateToExpertActivity(FragmentActivity activity, ExpertBuildListIdBody houseExpertBody,
                                                  ExpertBuildListIdBody newHouseExpertBody, int tabIndex) {
        Intent intent = new Intent(activity, ExpertActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_EXPERT, houseExpertBody);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_EXPERT, newHouseExpertBody);
        intent.putExtra(INTENT_PARAMS_TAB_INDEX, tabIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(this);
        // Resource ids let the views save and restore their state when the activity is recreated.
        tabLayout.setId(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorPrimary));
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager viewPager = new ViewPager(this);
        // The pager needs an id because its fragment adapter keys the page fragments by the
        // container id.
        viewPager.setId(R.id.view_pager);
        // A height of 0 with weight 1 makes the pager fill whatever height the tab strip leaves.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setTitle("小区专家");

        Intent intent = getIntent();
        ExpertBuildListIdBody houseExpertBody = intent.getParcelableExtra(INTENT_PARAMS_HOUSE_EXPERT);
        ExpertBuildListIdBody newHouseExpertBody = intent.getParcelableExtra(INTENT_PARAMS_NEW_HOUSE_EXPERT);
        // Defaults to 0, the second-hand tab, when the extra is missing.
        int tabIndex = intent.getIntExtra(INTENT_PARAMS_TAB_INDEX, 0);

        List<Fragment> fragments = Arrays.asList(
                HouseExpertFragment.newInstance(houseExpertBody),
                NewHouseExpertFragment.newInstance(newHouseExpertBody));
        List<String> titles = Arrays.asList("二手房", "新房");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        viewPager.setAdapter(adapter);
        // The limit equals the tab count, so once both fragments are created they stay alive and
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
        // Any index other than 1, for example 2 or -1, falls back to tab 0, so a bad extra never
        // goes out of range; false skips the scroll animation.
        viewPager.setCurrentItem(tabIndex == 1 ? 1 : 0, false);
    }
}
