/*
 * Lets ZhaoFunHouseListFragment have its members injected. The subcomponent Builder is entered in
 * the support-fragment injector map under the fragment's class, and the support-library injection
 * path looks it up there to build a subcomponent for each fragment instance.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.fragment.ZhaoFunHouseListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 找房子列表
 */
@dagger.Module(subcomponents = ZhaofunHouseListModule_ZhaoFunHouseListFragmentInject.ZhaoFunHouseListFragmentSubcomponent.class)
public abstract class ZhaofunHouseListModule_ZhaoFunHouseListFragmentInject {

    private ZhaofunHouseListModule_ZhaoFunHouseListFragmentInject(){}

    @ActivityScope
    @Subcomponent
    public interface ZhaoFunHouseListFragmentSubcomponent extends AndroidInjector<ZhaoFunHouseListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ZhaoFunHouseListFragment> {
        }
    }

    /**
     * Uses FragmentKey, not ActivityKey, so the entry goes into the fragment map that this
     * fragment's injection actually reads.
     */
    @Binds
    @IntoMap
    @FragmentKey(ZhaoFunHouseListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ZhaoFunHouseListFragmentSubcomponent.Builder builder);
}
