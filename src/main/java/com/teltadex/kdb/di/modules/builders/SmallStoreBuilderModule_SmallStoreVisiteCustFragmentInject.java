/*
 * Wires SmallStoreVisiteCustFragment into Dagger Android injection: a fragment subcomponent plus a
 * map binding from the fragment class to its builder in the support Fragment injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisiteCustFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreVisiteCustFragmentInject.SmallStoreVisiteCustFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreVisiteCustFragmentInject {
    private SmallStoreBuilderModule_SmallStoreVisiteCustFragmentInject() {
    }

    /**
     * The value type is widened to Factory<? extends Fragment> so builders for different fragments
     * can share one map; the dispatching injector picks the right one by key.
     */
    @Binds
    @IntoMap
    @FragmentKey(SmallStoreVisiteCustFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SmallStoreVisiteCustFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreVisiteCustFragmentSubcomponent extends AndroidInjector<SmallStoreVisiteCustFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreVisiteCustFragment> {
        }
    }
}
