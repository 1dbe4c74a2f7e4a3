/*
 * Binds a Dagger Android injector for UnitedHouseListActivity: the subcomponent declared below is
 * built per injection, and its builder is entered in the Activity injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UnitedHouseListModule_UnitedSellActivityInject.UnitedHouseListActivitySubcomponent.class)
public abstract class UnitedHouseListModule_UnitedSellActivityInject {
    /**
     * Private: no instance is ever needed for an abstract module.
     */
    private UnitedHouseListModule_UnitedSellActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(UnitedHouseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UnitedHouseListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface UnitedHouseListActivitySubcomponent extends AndroidInjector<UnitedHouseListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitedHouseListActivity> {
        }
    }
}
