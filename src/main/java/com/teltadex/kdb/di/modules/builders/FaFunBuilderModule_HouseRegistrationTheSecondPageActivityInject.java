/*
 * Connects HouseRegistrationTheSecondPageActivity to Dagger Android: a dedicated subcomponent is
 * declared for it, and its builder is added to the activity injector map keyed by that class,
 * which is where an injection request for the activity is resolved.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationTheSecondPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseRegistrationTheSecondPageActivityInject.HouseRegistrationTheSecondPageActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_HouseRegistrationTheSecondPageActivityInject {

    private FaFunBuilderModule_HouseRegistrationTheSecondPageActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseRegistrationTheSecondPageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseRegistrationTheSecondPageActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules of its own, so it injects using only bindings visible from
     * the parent component plus the seeded activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationTheSecondPageActivitySubcomponent extends AndroidInjector<HouseRegistrationTheSecondPageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegistrationTheSecondPageActivity> {
        }
    }
}
