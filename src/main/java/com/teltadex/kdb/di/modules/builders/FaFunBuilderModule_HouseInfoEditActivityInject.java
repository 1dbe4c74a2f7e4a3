/*
 * Supplies Dagger Android with an injector for HouseInfoEditActivity: the abstract binding files
 * the subcomponent builder into the activity injector map, and a parent component must list this
 * module for that map entry to exist.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseInfoEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseInfoEditActivityInject.HouseInfoEditActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_HouseInfoEditActivityInject {

    /**
     * The private constructor blocks instances; Dagger needs none, since the module holds only
     * abstract bindings.
     */
    private FaFunBuilderModule_HouseInfoEditActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseInfoEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseInfoEditActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseInfoEditActivitySubcomponent extends AndroidInjector<HouseInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseInfoEditActivity> {
        }
    }
}
