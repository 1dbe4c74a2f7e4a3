/*
 * Registers a Dagger subcomponent that injects MainActivity, stored in the activity injector map
 * under MainActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_MainActivityInject.MainActivitySubcomponent.class)
public abstract class HomeBuilderModule_MainActivityInject {
  private HomeBuilderModule_MainActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * AndroidInjector.Builder.create(instance) seeds the MainActivity into this builder and then
     * builds the subcomponent, so other bindings in the subcomponent may depend on that activity
     * instance.
     */
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
