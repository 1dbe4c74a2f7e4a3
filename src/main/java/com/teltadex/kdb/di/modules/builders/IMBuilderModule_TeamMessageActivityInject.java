/*
 * Registers TeamMessageActivity with Dagger Android injection through a subcomponent declared
 * here, whose builder is bound into the activity injector map keyed by the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.TeamMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_TeamMessageActivityInject.TeamMessageActivitySubcomponent.class)
public abstract class IMBuilderModule_TeamMessageActivityInject {
    private IMBuilderModule_TeamMessageActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface TeamMessageActivitySubcomponent extends AndroidInjector<TeamMessageActivity> {
        /**
         * No members are added because the inherited create takes the activity, seeds it and
         * builds the subcomponent, which is all the dispatching injector calls.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<TeamMessageActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(TeamMessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TeamMessageActivitySubcomponent.Builder builder);
}
