/*
 * Lets Dagger-Android inject UpdatePhoneTheSecondActivity. The dispatching injector finds this
 * module's builder under the activity's class, seeds it with the activity, builds the
 * activity-scoped subcomponent and injects the activity's members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.UpdatePhoneTheSecondActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_UpdatePhoneTheSecondActivityInject.UpdatePhoneTheSecondActivitySubcomponent.class)
public abstract class MemberBuilderModule_UpdatePhoneTheSecondActivityInject {

    private MemberBuilderModule_UpdatePhoneTheSecondActivityInject() {
    }

    /**
     * This subcomponent is separate from the one for UpdatePhoneActivity, so the two screens never
     * share scoped instances.
     */
    @ActivityScope
    @Subcomponent
    public interface UpdatePhoneTheSecondActivitySubcomponent extends AndroidInjector<UpdatePhoneTheSecondActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdatePhoneTheSecondActivity> {

        }
    }

    /**
     * The map entry exists only if a component installs this module.
     */
    @Binds
    @IntoMap
    @ActivityKey(UpdatePhoneTheSecondActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MemberBuilderModule_UpdatePhoneTheSecondActivityInject.UpdatePhoneTheSecondActivitySubcomponent.Builder builder);
}
