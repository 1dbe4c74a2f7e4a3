/*
 * Binds a TrackRecordListActivity subcomponent builder into Dagger Android's activity injector
 * map, letting a dispatching injector create a fresh subcomponent for each instance of that
 * activity and inject its members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.TrackRecordListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_TrackRecordListActivityInject.TrackRecordListActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_TrackRecordListActivityInject {

    private FaFunBuilderModule_TrackRecordListActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TrackRecordListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TrackRecordListActivitySubcomponent.Builder builder);

    /**
     * Annotated with the activity scope so Dagger can cache scoped bindings per subcomponent,
     * which means per injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface TrackRecordListActivitySubcomponent extends AndroidInjector<TrackRecordListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrackRecordListActivity> {
        }
    }
}
