/*
 * Registers a Dagger subcomponent that injects HouseRegisterPublishInfoFragment and puts its
 * builder in the support-fragment injector map under the fragment's class, so a dispatching
 * injector can build a fresh injector for each fragment instance.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterPublishInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so it
 * can use that parent's bindings.
 */
@Module(subcomponents = HouseModule_HouseRegisterPublishInfoFragmentInejct.HouseRegisterPublishInfoFragmentSubcomponent.class)
public abstract class HouseModule_HouseRegisterPublishInfoFragmentInejct {
    private HouseModule_HouseRegisterPublishInfoFragmentInejct() {}

    @Binds
    @IntoMap
    @FragmentKey(HouseRegisterPublishInfoFragment.class)
    abstract AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindAndroidInjectorFactory(HouseRegisterPublishInfoFragmentSubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface HouseRegisterPublishInfoFragmentSubcomponent extends AndroidInjector<HouseRegisterPublishInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegisterPublishInfoFragment> {}
    }
}
