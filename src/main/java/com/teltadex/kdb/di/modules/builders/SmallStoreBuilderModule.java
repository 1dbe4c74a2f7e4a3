/*
 * Groups Dagger Android injector declarations for the small store activities and fragments. Each
 * abstract method marked @ContributesAndroidInjector makes Dagger create a subcomponent for its
 * return type and bind that subcomponent's factory into the injector map, keyed by the returned
 * class; app code never calls these methods, and their names do not affect lookup.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.VisiteCustActivity;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreHouseFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreNewBuildListFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisiteCustFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisitorListFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SmallStoreBuilderModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreHouseFragment smallStoreHouseFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreVisiteCustFragment smallStoreVisiteCustFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreCustomerDetailActivity smallStoreCustomerDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreListFragment smallStoreListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreVisitorListFragment smallStoreVisitorListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreNewBuildListFragment smallStoreNewBuildListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SmallStoreListActivity smallStoreListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VisiteCustActivity visiteCustActivityInject();
}
