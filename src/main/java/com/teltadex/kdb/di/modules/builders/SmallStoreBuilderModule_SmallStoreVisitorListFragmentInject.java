/*
 * Registers SmallStoreVisitorListFragment with Dagger Android by declaring a subcomponent for it
 * and binding that subcomponent's builder into the support Fragment injector map under the
 * fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisitorListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreVisitorListFragmentInject.SmallStoreVisitorListFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreVisitorListFragmentInject {
    private SmallStoreBuilderModule_SmallStoreVisitorListFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SmallStoreVisitorListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SmallStoreVisitorListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreVisitorListFragmentSubcomponent extends AndroidInjector<SmallStoreVisitorListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreVisitorListFragment> {
        }
    }
}
