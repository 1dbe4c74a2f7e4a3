/*
 * Builds the tabs of the house-choice list screen once the lifecycle reaches ON_CREATE. It reads
 * the case type, the share-selection flag and the new-house flag from the launching intent. It
 * then creates sale and lease list fragments, plus a new-house list fragment when requested, and
 * hands titles, fragments and case type to the view in one call.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.fafun.activity.HouseChoiceListActivity;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HouseChoiceListActivityPresenter extends BasePresenter<HouseChoiceListActivityContract.View>
        implements HouseChoiceListActivityContract.Presenter {
    private int caseType;
    @Inject
    public HouseChoiceListActivityPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initHouseList() {
        // Falls back to the sale case type when the intent has none. The value only goes to the
        // view; it does not choose which fragments are built.
        caseType = getIntent().getIntExtra(HouseChoiceListActivity.INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        boolean isFromSelectShare = getIntent().getBooleanExtra(HouseChoiceListActivity.INTENT_PARAMS_IS_FROM_SELECT_SHARE, false);
        boolean showNewHouse = getIntent().getBooleanExtra(HouseChoiceListActivity.INTENT_PARAMS_SHOW_NEW_HOUSE, false);

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are parallel lists, so index i of one must match index i of the
        // other. Both come from Arrays.asList and so have a fixed size. With the flag set there
        // are three tabs, otherwise two.
        if (showNewHouse) {
            titles = Arrays.asList("出售", "出租", "新房");
            fragments = Arrays.asList(HouseFafunListFragment.newInstance(CaseType.CASE_TYPE_SALE, false, isFromSelectShare, false),
                    HouseFafunListFragment.newInstance(CaseType.CASE_TYPE_LEASE, false, isFromSelectShare, false),
                    NewHouseListFragment.newInstance(isFromSelectShare));
        } else {
            titles = Arrays.asList("出售", "出租");
            fragments = Arrays.asList(HouseFafunListFragment.newInstance(CaseType.CASE_TYPE_SALE, false, isFromSelectShare, false),
                    HouseFafunListFragment.newInstance(CaseType.CASE_TYPE_LEASE, false, isFromSelectShare, false));
        }
        // isFromSelectShare has already been forwarded to every fragment built above.
        getView().showHouseList(titles, fragments, caseType);
    }
}
