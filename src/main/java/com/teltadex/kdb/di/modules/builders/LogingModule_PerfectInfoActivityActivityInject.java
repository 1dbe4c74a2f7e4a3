/*
 * Declares the scoped injector subcomponent for PerfectInfoActivity and places its builder in the
 * activity factory map under that class. The doubled "Activity" in the module name comes from the
 * contributing method PerfectInfoActivityActivityInject.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.PerfectInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_PerfectInfoActivityActivityInject.PerfectInfoActivitySubcomponent.class
)
public abstract class LogingModule_PerfectInfoActivityActivityInject {
  private LogingModule_PerfectInfoActivityActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface PerfectInfoActivitySubcomponent extends AndroidInjector<PerfectInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PerfectInfoActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(PerfectInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PerfectInfoActivitySubcomponent.Builder builder);
}
