/*
 * Gives ScanCodeRecordActivity its own Dagger Android subcomponent and places that subcomponent's
 * builder in the activity injector map keyed by the activity class; a parent component has to
 * include this module.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.ScanCodeRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_ScanCodeRecordActivityInject.ScanCodeRecordActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_ScanCodeRecordActivityInject {

    private FaFunBuilderModule_ScanCodeRecordActivityInject() {
    }

    /**
     * On injection the builder is taken from the map, seeded with the activity, built, and used
     * once to inject the activity's members.
     */
    @Binds
    @IntoMap
    @ActivityKey(ScanCodeRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanCodeRecordActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ScanCodeRecordActivitySubcomponent extends AndroidInjector<ScanCodeRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanCodeRecordActivity> {
        }
    }
}
