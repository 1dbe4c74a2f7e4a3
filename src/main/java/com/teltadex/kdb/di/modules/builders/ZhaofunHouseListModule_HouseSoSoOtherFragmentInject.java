/*
 * Lets HouseSoSoOtherFragment have its members injected. The subcomponent Builder is placed in the
 * support-fragment injector map under the fragment's class, and the support-library injection path
 * uses it to build a subcomponent each time that fragment injects itself.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.fragment.HouseSoSoOtherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 找房子其他
 */
@dagger.Module(subcomponents = ZhaofunHouseListModule_HouseSoSoOtherFragmentInject.HouseSoSoOtherFragmentSubcomponent.class)
public abstract class ZhaofunHouseListModule_HouseSoSoOtherFragmentInject {

    private ZhaofunHouseListModule_HouseSoSoOtherFragmentInject(){}

    @ActivityScope
    @Subcomponent
    public interface HouseSoSoOtherFragmentSubcomponent extends AndroidInjector<HouseSoSoOtherFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseSoSoOtherFragment> {
        }
    }

    /**
     * The wildcard value type lets Builders for different support fragments share one map keyed by
     * class.
     */
    @Binds
    @IntoMap
    @FragmentKey(HouseSoSoOtherFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HouseSoSoOtherFragmentSubcomponent.Builder builder);
}
