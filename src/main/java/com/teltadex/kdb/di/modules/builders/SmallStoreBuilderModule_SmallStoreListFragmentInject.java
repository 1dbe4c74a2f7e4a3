/*
 * Lets Dagger Android inject SmallStoreListFragment, binding the builder of a fragment-only
 * subcomponent into the support Fragment injector map under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreListFragmentInject.SmallStoreListFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreListFragmentInject {
    private SmallStoreBuilderModule_SmallStoreListFragmentInject() {
    }

    /**
     * The entry is found only when the fragment's runtime class equals SmallStoreListFragment
     * exactly; a subclass needs its own entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(SmallStoreListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SmallStoreListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreListFragmentSubcomponent extends AndroidInjector<SmallStoreListFragment> {
        /**
         * Calling create on this builder with a fragment seeds it and returns an injector backed
         * by a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreListFragment> {
        }
    }
}
