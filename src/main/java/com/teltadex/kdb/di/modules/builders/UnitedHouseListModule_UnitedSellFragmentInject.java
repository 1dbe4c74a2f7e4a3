/*
 * Registers UnitedHouseListFragment with Dagger Android, binding the builder of its subcomponent
 * into the support Fragment injector map so fragment injection can find it by class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.fragment.UnitedHouseListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UnitedHouseListModule_UnitedSellFragmentInject.UnitedHouseListFragmentSubcomponent.class)
public abstract class UnitedHouseListModule_UnitedSellFragmentInject {
    private UnitedHouseListModule_UnitedSellFragmentInject() {
    }

    /**
     * Only a support-library fragment injector reads this map, since both the Fragment type and
     * FragmentKey come from the support packages.
     */
    @Binds
    @IntoMap
    @FragmentKey(UnitedHouseListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UnitedHouseListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface UnitedHouseListFragmentSubcomponent extends AndroidInjector<UnitedHouseListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitedHouseListFragment> {
        }
    }
}
