/*
 * Registers SmallStoreHouseFragment for Dagger Android injection by pairing a fragment
 * subcomponent with a support Fragment injector map entry keyed by the fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreHouseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreHouseFragmentInject.SmallStoreHouseFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreHouseFragmentInject {
    private SmallStoreBuilderModule_SmallStoreHouseFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SmallStoreHouseFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SmallStoreHouseFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreHouseFragmentSubcomponent extends AndroidInjector<SmallStoreHouseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreHouseFragment> {
        }
    }
}
