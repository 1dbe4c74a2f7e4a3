/*
 * Lets Dagger Android inject UnitedHouseDetailActivity by binding a subcomponent builder into the
 * Activity injector map, keyed by the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UnitedHouseListModule_UnitedHouseDetailActivityInject.UnitedHouseDetailActivitySubcomponent.class)
public abstract class UnitedHouseListModule_UnitedHouseDetailActivityInject {
    /**
     * Private: Dagger never instantiates a module made only of abstract bindings.
     */
    private UnitedHouseListModule_UnitedHouseDetailActivityInject() {
    }

    /**
     * Should another installed module bind a factory under this key, Dagger fails the build with a
     * duplicate map key rather than choosing one.
     */
    @Binds
    @IntoMap
    @ActivityKey(UnitedHouseDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UnitedHouseDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface UnitedHouseDetailActivitySubcomponent extends AndroidInjector<UnitedHouseDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitedHouseDetailActivity> {
        }
    }
}
