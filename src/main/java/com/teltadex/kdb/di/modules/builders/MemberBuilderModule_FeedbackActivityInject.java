/*
 * Provides the injector for FeedbackActivity. Each injected activity gets one activity-scoped
 * subcomponent, reached through the builder stored in the activity injector map under
 * FeedbackActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_FeedbackActivityInject.FeedbackActivitySubcomponent.class)
public abstract class MemberBuilderModule_FeedbackActivityInject {

    /**
     * Dagger accepts a module it cannot instantiate because the module declares only abstract
     * bindings.
     */
    private MemberBuilderModule_FeedbackActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

        /**
         * The inherited seedInstance binds the activity into the subcomponent, so its dependencies
         * can receive that instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            FeedbackActivitySubcomponent.Builder builder);
}
