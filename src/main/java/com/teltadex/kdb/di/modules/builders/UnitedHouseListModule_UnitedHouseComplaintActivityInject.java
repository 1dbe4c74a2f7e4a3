/*
 * Registers UnitedHouseComplaintActivity with Dagger Android: a subcomponent for the activity and
 * a binding of its builder into the Activity injector map under the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseComplaintActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UnitedHouseListModule_UnitedHouseComplaintActivityInject.UnitedHouseComplaintActivitySubcomponent.class)
public abstract class UnitedHouseListModule_UnitedHouseComplaintActivityInject {
    private UnitedHouseListModule_UnitedHouseComplaintActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(UnitedHouseComplaintActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UnitedHouseComplaintActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface UnitedHouseComplaintActivitySubcomponent extends AndroidInjector<UnitedHouseComplaintActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitedHouseComplaintActivity> {
        }
    }
}
