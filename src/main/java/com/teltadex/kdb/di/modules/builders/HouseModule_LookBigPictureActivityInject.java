/*
 * Declares the Dagger subcomponent that injects LookBigPictureActivity and adds its builder to the
 * activity injector map, keyed by that activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseModule_LookBigPictureActivityInject.LookBigPictureActivitySubcomponent.class)
public abstract class HouseModule_LookBigPictureActivityInject {

    /**
     * The private constructor keeps this class from being instantiated, since Dagger reads only
     * its annotations and abstract members and nothing ever needs an instance of it.
     */
    private HouseModule_LookBigPictureActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface LookBigPictureActivitySubcomponent extends AndroidInjector<LookBigPictureActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LookBigPictureActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(LookBigPictureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LookBigPictureActivitySubcomponent.Builder builder);
}
