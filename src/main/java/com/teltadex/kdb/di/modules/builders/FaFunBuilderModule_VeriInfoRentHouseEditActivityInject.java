/*
 * Provides Dagger Android injection for VeriInfoRentHouseEditActivity by declaring a dedicated
 * subcomponent and contributing its builder to the activity injector map, keyed by the exact
 * activity class, through the module's single abstract binding.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_VeriInfoRentHouseEditActivityInject.VeriInfoRentHouseEditActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_VeriInfoRentHouseEditActivityInject {

    private FaFunBuilderModule_VeriInfoRentHouseEditActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VeriInfoRentHouseEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VeriInfoRentHouseEditActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VeriInfoRentHouseEditActivitySubcomponent extends AndroidInjector<VeriInfoRentHouseEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VeriInfoRentHouseEditActivity> {
        }
    }
}
