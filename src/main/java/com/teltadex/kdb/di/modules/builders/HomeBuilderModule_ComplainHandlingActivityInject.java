/*
 * Makes ComplainHandlingActivity injectable by pairing a Dagger subcomponent for it with an entry
 * in the activity injector-factory map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_ComplainHandlingActivityInject.ComplainHandlingActivitySubcomponent.class)
public abstract class HomeBuilderModule_ComplainHandlingActivityInject {
    private HomeBuilderModule_ComplainHandlingActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ComplainHandlingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ComplainHandlingActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface ComplainHandlingActivitySubcomponent extends AndroidInjector<ComplainHandlingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComplainHandlingActivity> {
        }
    }
}
