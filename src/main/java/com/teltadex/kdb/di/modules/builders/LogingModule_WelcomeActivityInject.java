/*
 * Gives WelcomeActivity a dedicated scoped injector subcomponent and files its builder under
 * WelcomeActivity.class in the map of activity injector factories.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_WelcomeActivityInject.WelcomeActivitySubcomponent.class
)
public abstract class LogingModule_WelcomeActivityInject {
  /**
   * The private constructor keeps the module from being instantiated. It is only ever read as a
   * set of declarations.
   */
  private LogingModule_WelcomeActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Builder builder);
}
