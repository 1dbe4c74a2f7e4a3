/*
 * Declares Dagger Android injectors for four united-house screens, one fragment and three
 * activities; each @ContributesAndroidInjector method has Dagger build a subcomponent for its
 * return type and bind its factory into the matching injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseComplaintActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;
import com.teltadex.kdb.ui.module.united.fragment.UnitedHouseListFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class UnitedHouseListModule {
    /**
     * The return type, not the method name, sets the map key, so this entry serves
     * UnitedHouseListFragment.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract UnitedHouseListFragment unitedSellFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UnitedHouseListActivity unitedSellActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UnitedHouseComplaintActivity unitedHouseComplaintActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract UnitedHouseDetailActivity unitedHouseDetailActivityInject();
}
