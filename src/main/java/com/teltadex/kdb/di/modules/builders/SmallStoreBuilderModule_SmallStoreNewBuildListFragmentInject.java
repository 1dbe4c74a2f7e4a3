/*
 * Declares the Dagger Android subcomponent that injects SmallStoreNewBuildListFragment and enters
 * its builder into the support Fragment injector map, keyed by the fragment class, so fragment
 * injection can find it.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreNewBuildListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the fragment can use that parent's bindings too.
 */
@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreNewBuildListFragmentInject.SmallStoreNewBuildListFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreNewBuildListFragmentInject {
    private SmallStoreBuilderModule_SmallStoreNewBuildListFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SmallStoreNewBuildListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SmallStoreNewBuildListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreNewBuildListFragmentSubcomponent extends AndroidInjector<SmallStoreNewBuildListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreNewBuildListFragment> {
        }
    }
}
