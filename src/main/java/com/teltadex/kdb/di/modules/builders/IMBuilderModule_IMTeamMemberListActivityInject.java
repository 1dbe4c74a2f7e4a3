/*
 * Connects IMTeamMemberListActivity to Dagger's Android injection through a dedicated
 * subcomponent, whose builder is placed in the activity injector map keyed by
 * IMTeamMemberListActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.IMTeamMemberListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation makes it a child of the component that includes
 * this module, so the activity can receive any binding that parent exposes.
 */
@Module(subcomponents = IMBuilderModule_IMTeamMemberListActivityInject.IMTeamMemberListActivitySubcomponent.class)
public abstract class IMBuilderModule_IMTeamMemberListActivityInject {
    private IMBuilderModule_IMTeamMemberListActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface IMTeamMemberListActivitySubcomponent extends AndroidInjector<IMTeamMemberListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<IMTeamMemberListActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(IMTeamMemberListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IMTeamMemberListActivitySubcomponent.Builder builder);
}
