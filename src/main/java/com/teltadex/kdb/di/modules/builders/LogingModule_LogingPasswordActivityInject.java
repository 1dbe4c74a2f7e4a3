/*
 * Provides the injector subcomponent for LogingPasswordActivity and registers its builder under
 * LogingPasswordActivity.class, so that activity can be injected through the activity-keyed
 * dispatch map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.LogingPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_LogingPasswordActivityInject.LogingPasswordActivitySubcomponent.class
)
public abstract class LogingModule_LogingPasswordActivityInject {
  private LogingModule_LogingPasswordActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface LogingPasswordActivitySubcomponent extends AndroidInjector<LogingPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogingPasswordActivity> {}
  }

  /**
   * Binding the builder itself as the factory means no injector exists until an activity asks for
   * one. The map holds a provider that creates a new builder per lookup.
   */
  @Binds
  @IntoMap
  @ActivityKey(LogingPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LogingPasswordActivitySubcomponent.Builder builder);
}
