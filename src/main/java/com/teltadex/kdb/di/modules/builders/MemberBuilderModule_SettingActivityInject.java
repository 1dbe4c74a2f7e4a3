/*
 * Provides the Dagger-Android injector for SettingActivity as an activity-scoped subcomponent. It
 * is reached through a builder placed in the activity factory map under SettingActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_SettingActivityInject.SettingActivitySubcomponent.class)
public abstract class MemberBuilderModule_SettingActivityInject {

    private MemberBuilderModule_SettingActivityInject() {
    }

    /**
     * Scoped bindings live as long as this subcomponent, which is built once for each injected
     * activity.
     */
    @ActivityScope
    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {

        }
    }

    /**
     * Dagger uses the builder itself as the map value, so no factory code is written by hand.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SettingActivitySubcomponent.Builder builder);
}
