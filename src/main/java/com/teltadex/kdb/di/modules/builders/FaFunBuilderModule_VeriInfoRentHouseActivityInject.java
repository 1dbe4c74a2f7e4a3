/*
 * Registers VeriInfoRentHouseActivity with Dagger Android: its subcomponent is declared on the
 * module, and the abstract binding maps the activity class to that subcomponent's builder in the
 * activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_VeriInfoRentHouseActivityInject.VeriInfoRentHouseActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_VeriInfoRentHouseActivityInject {

    private FaFunBuilderModule_VeriInfoRentHouseActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VeriInfoRentHouseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VeriInfoRentHouseActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VeriInfoRentHouseActivitySubcomponent extends AndroidInjector<VeriInfoRentHouseActivity> {
        /**
         * Empty because AndroidInjector.Builder already declares seedInstance and build, and
         * Dagger generates the implementations of both.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VeriInfoRentHouseActivity> {
        }
    }
}
