/*
 * Registers HouseWebSiteFragment, from the house UI package, for Dagger Android support-fragment
 * injection by binding a fragment-specific subcomponent builder into the fragment injector map
 * keyed by that fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseWebSiteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseWebSiteFragmentInject.HouseWebSiteFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_HouseWebSiteFragmentInject {

    private FaFunBuilderModule_HouseWebSiteFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HouseWebSiteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseWebSiteFragmentSubcomponent.Builder builder);

    /**
     * Because it carries the activity scope, scoped bindings created through one subcomponent
     * instance are reused only within that single fragment injection.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseWebSiteFragmentSubcomponent extends AndroidInjector<HouseWebSiteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseWebSiteFragment> {
        }
    }
}
