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

/**
 * There is one abstract method per small-store screen. Each name matches a
 * SmallStoreBuilderModule_ class, for example smallStoreHouseFragmentInject and
 * SmallStoreBuilderModule_SmallStoreHouseFragmentInject. Rename both sides together.
 */
@dagger.Module
public abstract class SmallStoreBuilderModule {
    @ActivityScope
    abstract SmallStoreHouseFragment smallStoreHouseFragmentInject();

    @ActivityScope
    abstract SmallStoreVisiteCustFragment smallStoreVisiteCustFragmentInject();

    @ActivityScope
    abstract SmallStoreCustomerDetailActivity smallStoreCustomerDetailActivityInject();

    @ActivityScope
    abstract SmallStoreListFragment smallStoreListFragmentInject();

    @ActivityScope
    abstract SmallStoreVisitorListFragment smallStoreVisitorListFragmentInject();

    @ActivityScope
    abstract SmallStoreNewBuildListFragment smallStoreNewBuildListFragmentInject();

    /**
     * Activities and fragments share this list. The matching class decides whether the screen goes
     * with the Activity factories or the Fragment factories.
     */
    @ActivityScope
    abstract SmallStoreListActivity smallStoreListActivityInject();

    @ActivityScope
    abstract VisiteCustActivity visiteCustActivityInject();
}
