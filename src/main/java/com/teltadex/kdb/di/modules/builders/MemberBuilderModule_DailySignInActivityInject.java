/*
 * Lets Dagger-Android inject DailySignInActivity. The nested subcomponent does the member
 * injection, and its builder is published in the map of activity injector factories, keyed by the
 * activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.signin.activity.DailySignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_DailySignInActivityInject.DailySignInActivitySubcomponent.class)
public abstract class MemberBuilderModule_DailySignInActivityInject {

    private MemberBuilderModule_DailySignInActivityInject() {
    }

    /**
     * Bindings with this scope are shared within one subcomponent instance, and a new instance is
     * built for each activity that is injected.
     */
    @ActivityScope
    @Subcomponent
    public interface DailySignInActivitySubcomponent extends AndroidInjector<DailySignInActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailySignInActivity> {

        }
    }

    /**
     * The map entry exists only if a component installs this module; otherwise the dispatching
     * injector has no factory for this activity class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DailySignInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            DailySignInActivitySubcomponent.Builder builder);
}
