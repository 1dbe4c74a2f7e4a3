/*
 * Declares the injector subcomponent for LogingShortcutActivity and keys its builder by that class
 * in the activity factory map. The module's name follows the contributing method
 * LogingActivityInject, not the activity.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_LogingActivityInject.LogingShortcutActivitySubcomponent.class
)
public abstract class LogingModule_LogingActivityInject {
  private LogingModule_LogingActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface LogingShortcutActivitySubcomponent extends AndroidInjector<LogingShortcutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogingShortcutActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(LogingShortcutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LogingShortcutActivitySubcomponent.Builder builder);
}
