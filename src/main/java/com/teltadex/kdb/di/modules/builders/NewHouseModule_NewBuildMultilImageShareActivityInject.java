/*
 * Registers Dagger-Android injection for NewBuildMultilImageShareActivity. The builder of its
 * activity-scoped subcomponent goes into the activity injector map under that class, and the
 * dispatching injector uses it to build one subcomponent per activity and inject members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewHouseModule_NewBuildMultilImageShareActivityInject.NewBuildMultilImageShareActivitySubcomponent.class)
public abstract class NewHouseModule_NewBuildMultilImageShareActivityInject {

    private NewHouseModule_NewBuildMultilImageShareActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewBuildMultilImageShareActivitySubcomponent extends AndroidInjector<NewBuildMultilImageShareActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewBuildMultilImageShareActivity> {

        }
    }

    /**
     * NewHouseModule declares an injector for the same activity. Installing both modules in one
     * component gives two entries for one key, which Dagger rejects.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewBuildMultilImageShareActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NewHouseModule_NewBuildMultilImageShareActivityInject.NewBuildMultilImageShareActivitySubcomponent.Builder builder);
}
