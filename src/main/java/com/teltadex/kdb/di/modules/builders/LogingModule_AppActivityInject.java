/*
 * Gives AppActivity its own @ActivityScope subcomponent and files that subcomponent's builder in
 * the map of injector factories keyed by activity class, where the dispatching injector finds it
 * under AppActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.AppActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogingModule_AppActivityInject.AppActivitySubcomponent.class)
public abstract class LogingModule_AppActivityInject {
  /**
   * Private and never called: the module has only abstract bindings, so Dagger needs no instance
   * of it.
   */
  private LogingModule_AppActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(AppActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AppActivitySubcomponent.Builder builder);
}
