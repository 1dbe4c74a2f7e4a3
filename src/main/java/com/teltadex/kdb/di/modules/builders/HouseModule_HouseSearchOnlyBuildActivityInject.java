/*
 * Gives HouseSearchOnlyBuildActivity its own Dagger injector by declaring a subcomponent for it
 * and adding that subcomponent's builder to the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchOnlyBuildActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseModule_HouseSearchOnlyBuildActivityInject.HouseSearchOnlyBuildActivitySubcomponent.class)
public abstract class HouseModule_HouseSearchOnlyBuildActivityInject {
    private HouseModule_HouseSearchOnlyBuildActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface HouseSearchOnlyBuildActivitySubcomponent extends AndroidInjector<HouseSearchOnlyBuildActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<HouseSearchOnlyBuildActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HouseSearchOnlyBuildActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseSearchOnlyBuildActivitySubcomponent.Builder builder);
}
