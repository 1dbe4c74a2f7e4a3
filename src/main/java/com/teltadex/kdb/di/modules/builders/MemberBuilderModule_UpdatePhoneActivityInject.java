/*
 * Registers the injector for UpdatePhoneActivity. Its activity-scoped subcomponent's builder is
 * bound into the activity injector map under that class, and Dagger-Android uses it when the
 * activity requests injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_UpdatePhoneActivityInject.UpdatePhoneActivitySubcomponent.class)
public abstract class MemberBuilderModule_UpdatePhoneActivityInject {

    private MemberBuilderModule_UpdatePhoneActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface UpdatePhoneActivitySubcomponent extends AndroidInjector<UpdatePhoneActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdatePhoneActivity> {

        }
    }

    /**
     * The fully qualified parameter type names the same nested builder as the short form would;
     * Dagger binds it as the map value.
     */
    @Binds
    @IntoMap
    @ActivityKey(UpdatePhoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MemberBuilderModule_UpdatePhoneActivityInject.UpdatePhoneActivitySubcomponent.Builder builder);
}
