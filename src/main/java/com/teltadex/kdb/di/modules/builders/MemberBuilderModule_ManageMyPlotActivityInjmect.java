/*
 * Wires ManageMyPlotActivity into Dagger-Android. The dispatching activity injector finds this
 * builder under ManageMyPlotActivity.class, seeds it with the activity, builds the subcomponent
 * and injects the activity's fields.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemberBuilderModule_ManageMyPlotActivityInjmect.ManageMyPlotActivitySubcomponent.class)
public abstract class MemberBuilderModule_ManageMyPlotActivityInjmect {

    private MemberBuilderModule_ManageMyPlotActivityInjmect() {
    }

    @ActivityScope
    @Subcomponent
    public interface ManageMyPlotActivitySubcomponent extends AndroidInjector<ManageMyPlotActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManageMyPlotActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(ManageMyPlotActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ManageMyPlotActivitySubcomponent.Builder builder);
}
