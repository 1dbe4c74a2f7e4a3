/*
 * Lets Dagger Android inject NewHouseDetailActivity by binding a subcomponent builder into the
 * Activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewHouseModule_NewHouseDetailActivityInject.NewHouseDetailActivitySubcomponent.class)
public abstract class NewHouseModule_NewHouseDetailActivityInject {
    private NewHouseModule_NewHouseDetailActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NewHouseDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewHouseDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NewHouseDetailActivitySubcomponent extends AndroidInjector<NewHouseDetailActivity> {
        /**
         * Extending AndroidInjector.Builder makes this builder an AndroidInjector.Factory: create
         * takes the activity, seeds it into the graph and builds the subcomponent whose inject
         * fills its fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseDetailActivity> {
        }
    }

}
