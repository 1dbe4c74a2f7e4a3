/*
 * Binds a Dagger Android injector for NewHouseListActivity into the Activity injector map, keyed
 * by that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewHouseModule_NewHouseListActivityInject.NewHouseListActivitySubcomponent.class)
public abstract class NewHouseModule_NewHouseListActivityInject {
    /**
     * Private so nothing instantiates the module; its abstract binding needs no instance.
     */
    private NewHouseModule_NewHouseListActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NewHouseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewHouseListActivitySubcomponent.Builder builder);

    /**
     * Bindings with this scope resolve to one instance per subcomponent, and one subcomponent is
     * built per injected activity, so each activity gets its own set.
     */
    @ActivityScope
    @Subcomponent
    public interface NewHouseListActivitySubcomponent extends AndroidInjector<NewHouseListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseListActivity> {
        }
    }

}
