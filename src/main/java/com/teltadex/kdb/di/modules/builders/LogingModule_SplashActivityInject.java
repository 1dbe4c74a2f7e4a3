/*
 * Registers the injector for SplashActivity: a scoped subcomponent whose builder the dispatching
 * injector retrieves by SplashActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_SplashActivityInject.SplashActivitySubcomponent.class
)
public abstract class LogingModule_SplashActivityInject {
  private LogingModule_SplashActivityInject() {}

  /**
   * This subcomponent exists only to inject a SplashActivity. Each injection builds a new one, so
   * scoped objects do not outlive that activity's injector.
   */
  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);
}
