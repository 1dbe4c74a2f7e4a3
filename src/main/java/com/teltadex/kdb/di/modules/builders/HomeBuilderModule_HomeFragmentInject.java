/*
 * Registers a Dagger subcomponent that injects HomeFragment, found by looking up
 * HomeFragment.class in the support fragment injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_HomeFragmentInject.HomeFragmentSubcomponent.class)
public abstract class HomeBuilderModule_HomeFragmentInject {
    private HomeBuilderModule_HomeFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so inside this subcomponent the only new binding is the seeded
     * HomeFragment instance; every other dependency comes from the enclosing component.
     */
    @Subcomponent
    @ActivityScope
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
