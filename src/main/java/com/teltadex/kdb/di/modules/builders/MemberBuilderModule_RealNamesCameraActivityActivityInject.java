/*
 * Registers member injection for RealNamesCameraActivity. The builder of its activity-scoped
 * subcomponent is bound into the activity injector map, with the activity class as key.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.RealNamesCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_RealNamesCameraActivityActivityInject.RealNamesCameraActivitySubcomponent.class)
public abstract class MemberBuilderModule_RealNamesCameraActivityActivityInject {

    private MemberBuilderModule_RealNamesCameraActivityActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface RealNamesCameraActivitySubcomponent extends AndroidInjector<RealNamesCameraActivity> {

        /**
         * When called through create, the builder first receives the activity as its seed instance
         * and then builds, so dependencies in the subcomponent may ask for the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealNamesCameraActivity> {

        }
    }

    /**
     * This entry takes effect only when a component installs this module and the activity is
     * injected through the dispatching injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(RealNamesCameraActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            RealNamesCameraActivitySubcomponent.Builder builder);
}
