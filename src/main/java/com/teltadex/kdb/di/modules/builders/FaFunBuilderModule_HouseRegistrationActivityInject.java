/*
 * Makes HouseRegistrationActivity injectable through Dagger Android by registering a subcomponent
 * for it; the module's abstract binding adds that subcomponent's builder to the activity factory
 * map of any parent component that includes this module.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseRegistrationActivityInject.HouseRegistrationActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_HouseRegistrationActivityInject {

    private FaFunBuilderModule_HouseRegistrationActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseRegistrationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseRegistrationActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationActivitySubcomponent extends AndroidInjector<HouseRegistrationActivity> {
        /**
         * Dagger generates the concrete builder; injection passes the activity in as the seed
         * instance, then builds the subcomponent and injects the activity's members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegistrationActivity> {
        }
    }
}
