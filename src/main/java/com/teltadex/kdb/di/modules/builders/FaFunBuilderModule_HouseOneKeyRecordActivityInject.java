/*
 * Binds the builder of a per-activity subcomponent into Dagger Android's activity injector map
 * under HouseOneKeyRecordActivity, so injecting that activity creates a new subcomponent and fills
 * its injected members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseOneKeyRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseOneKeyRecordActivityInject.HouseOneKeyRecordActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_HouseOneKeyRecordActivityInject {

    private FaFunBuilderModule_HouseOneKeyRecordActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseOneKeyRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseOneKeyRecordActivitySubcomponent.Builder builder);

    /**
     * Each injection builds a new instance of this subcomponent, so objects bound in the activity
     * scope are shared only within one injected activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseOneKeyRecordActivitySubcomponent extends AndroidInjector<HouseOneKeyRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseOneKeyRecordActivity> {
        }
    }
}
