/*
 * Registers a per-activity Dagger Android subcomponent for ReleaseListActivity, binding its
 * builder into the activity injector map so that injecting the activity seeds a new subcomponent
 * with it and fills its fields.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_ReleaseListActivityInject.ReleaseListActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_ReleaseListActivityInject {

    private FaFunBuilderModule_ReleaseListActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ReleaseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReleaseListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ReleaseListActivitySubcomponent extends AndroidInjector<ReleaseListActivity> {
        /**
         * Dagger supplies the implementation; the activity reaches it through seedInstance before
         * build creates the subcomponent, and this builder doubles as the factory bound above.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ReleaseListActivity> {
        }
    }
}
