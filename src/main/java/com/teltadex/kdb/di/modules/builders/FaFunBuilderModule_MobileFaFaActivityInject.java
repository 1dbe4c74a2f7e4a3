/*
 * Adds MobileFaFaActivity to Dagger Android's activity injector map by binding the builder of a
 * subcomponent declared here; without this module in a parent component, injecting that activity
 * finds no factory.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.MobileFaFaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_MobileFaFaActivityInject.MobileFaFaActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_MobileFaFaActivityInject {

    private FaFunBuilderModule_MobileFaFaActivityInject() {
    }

    /**
     * Only the abstract signature exists; Dagger writes the map contribution from the parameter
     * and return types.
     */
    @Binds
    @IntoMap
    @ActivityKey(MobileFaFaActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MobileFaFaActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MobileFaFaActivitySubcomponent extends AndroidInjector<MobileFaFaActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MobileFaFaActivity> {
        }
    }
}
