/*
 * Wires HouseSearchActivity into Dagger's Android injection by declaring a per-activity
 * subcomponent and binding its builder into the activity injector factory map, keyed by class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseModule_HouseSearchActivityInject.HouseSearchActivitySubcomponent.class)
public abstract class HouseModule_HouseSearchActivityInject {
    private HouseModule_HouseSearchActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface HouseSearchActivitySubcomponent extends AndroidInjector<HouseSearchActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<HouseSearchActivity> {}
    }

    /**
     * When a HouseSearchActivity is injected, this factory is found under its class key, and the
     * builder's create seeds the instance before building the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(HouseSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseSearchActivitySubcomponent.Builder builder);
}
