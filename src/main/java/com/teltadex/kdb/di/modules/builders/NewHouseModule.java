/*
 * Declares injectors for the new-house screens in one module. For each abstract method,
 * @ContributesAndroidInjector makes Dagger supply a subcomponent that injects the returned type,
 * plus a map binding keyed by that class. The @ActivityScope on each method becomes the scope of
 * that subcomponent, so each injected screen gets its own scoped instances. No component may
 * install this module together with another module that binds the same class key, or Dagger
 * reports a duplicate map key.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.SearchNewBuildActivity;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseBuildInfoFragment;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseBuildLocFragment;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseCoopRuleFragment;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseListFragment;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHousePrimaryInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NewHouseModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseListFragment NewHouseListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseListActivity newHouseListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseDetailActivity newHouseDetailActivityInject();

    /**
     * A fragment's entry goes into whichever fragment injector map matches the fragment's base
     * class.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseBuildInfoFragment newHouseBuildInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHousePrimaryInfoFragment newHousePrimaryInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseBuildLocFragment newHouseBuildLocFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseCoopRuleFragment newHouseCoopRuleFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewBuildMultilImageShareActivity NewBuildMultilImageShareActivityInject();

    /**
     * The injected type comes from the return type, SearchNewBuildActivity; the method name does
     * not change which class is injected.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract SearchNewBuildActivity chooseBuildActivityInject();
}
