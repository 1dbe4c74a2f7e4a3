/*
 * Provides Dagger-Android injection for PasswordModifyActivity through an activity-scoped
 * subcomponent. Its builder is bound into the activity factory map, keyed by the class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.PasswordModifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_PasswordModifyActivityInject.PasswordModifyActivitySubcomponent.class)
public abstract class MemberBuilderModule_PasswordModifyActivityInject {

    private MemberBuilderModule_PasswordModifyActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface PasswordModifyActivitySubcomponent extends AndroidInjector<PasswordModifyActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordModifyActivity> {

        }
    }

    /**
     * The key annotation alone ties this entry to PasswordModifyActivity. A second module binding
     * the same key in the same component makes Dagger report a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(PasswordModifyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PasswordModifyActivitySubcomponent.Builder builder);
}
