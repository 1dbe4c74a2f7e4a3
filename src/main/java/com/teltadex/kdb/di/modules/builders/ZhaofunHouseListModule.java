/*
 * Declares one injector for each of two activities and two fragments in the house-list screens.
 * @ContributesAndroidInjector makes Dagger build a scoped subcomponent and a keyed map entry for
 * each return type, which is the same shape written out by hand in the ZhaofunHouseListModule_*
 * classes.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;
import com.teltadex.kdb.ui.module.zhaofun.fragment.HouseSoSoOtherFragment;
import com.teltadex.kdb.ui.module.zhaofun.fragment.ZhaoFunHouseListFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * 找房子列表
 */
@dagger.Module
public abstract class ZhaofunHouseListModule {
    /**
     * The method is never called; only its return type matters, and the name just keeps the four
     * declarations apart.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ZhaoFunHouseListActivity zhaoFunHouseListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ZhaoFunHouseListFragment zhaoFunHouseListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSoSoDetailActivity houseSoSoDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSoSoOtherFragment houseSoSoOtherFragmentInject();
}
