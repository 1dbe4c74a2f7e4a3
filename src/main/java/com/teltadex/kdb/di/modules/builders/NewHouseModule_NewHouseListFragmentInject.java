/*
 * Registers NewHouseListFragment with Dagger Android: a subcomponent for the fragment and a map
 * entry that points the fragment class at that subcomponent's builder.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewHouseModule_NewHouseListFragmentInject.NewHouseListFragmentSubcomponent.class)
public abstract class NewHouseModule_NewHouseListFragmentInject {
    private NewHouseModule_NewHouseListFragmentInject() {
    }

    /**
     * The android.support Fragment type and the support FragmentKey place this entry in the
     * support fragment map, so only a support-library fragment injector will find it.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewHouseListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewHouseListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NewHouseListFragmentSubcomponent extends AndroidInjector<NewHouseListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseListFragment> {
        }
    }
}
