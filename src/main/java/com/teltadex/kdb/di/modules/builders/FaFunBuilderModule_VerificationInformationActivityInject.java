/*
 * Declares the Dagger Android subcomponent that injects VerificationInformationActivity and binds
 * its builder into the activity injector map under that class, so the map entry exists once a
 * parent component includes this module.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_VerificationInformationActivityInject.VerificationInformationActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_VerificationInformationActivityInject {

    private FaFunBuilderModule_VerificationInformationActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VerificationInformationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VerificationInformationActivitySubcomponent.Builder builder);

    /**
     * It lists no modules of its own, so it sees the parent's bindings and the seeded activity,
     * and it caches activity-scoped objects per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface VerificationInformationActivitySubcomponent extends AndroidInjector<VerificationInformationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationInformationActivity> {
        }
    }
}
