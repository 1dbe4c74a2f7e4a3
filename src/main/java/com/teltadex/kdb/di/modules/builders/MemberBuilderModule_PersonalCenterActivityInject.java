/*
 * Lets PersonalCenterActivity be injected. Dagger-Android looks up its class in the activity
 * injector map, gets this builder, seeds it with the activity, builds the subcomponent and injects
 * members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_PersonalCenterActivityInject.PersonalCenterActivitySubcomponent.class)
public abstract class MemberBuilderModule_PersonalCenterActivityInject {

    /**
     * No instance is ever created; Dagger uses the module only for its annotations.
     */
    private MemberBuilderModule_PersonalCenterActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface PersonalCenterActivitySubcomponent extends AndroidInjector<PersonalCenterActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalCenterActivity> {

        }
    }

    /**
     * Widening the value to a factory of any Activity lets every activity module share one map
     * type.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonalCenterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PersonalCenterActivitySubcomponent.Builder builder);
}
