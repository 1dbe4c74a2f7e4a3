/*
 * Binds an injector for SearchNewBuildActivity under its class key in the activity factory map. It
 * uses an activity-scoped subcomponent that Dagger-Android seeds with the activity and builds once
 * per injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.activity.SearchNewBuildActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewHouseModule_ChooseBuildActivityInject.SearchNewBuildActivitySubcomponent.class)
public abstract class NewHouseModule_ChooseBuildActivityInject {

    private NewHouseModule_ChooseBuildActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface SearchNewBuildActivitySubcomponent extends AndroidInjector<SearchNewBuildActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchNewBuildActivity> {

        }
    }

    /**
     * NewHouseModule's chooseBuildActivityInject also contributes the SearchNewBuildActivity key,
     * so a component can install only one of the two modules.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchNewBuildActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NewHouseModule_ChooseBuildActivityInject.SearchNewBuildActivitySubcomponent.Builder builder);
}
