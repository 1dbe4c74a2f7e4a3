/*
 * Connects ImNotificationClickActivity to Dagger's dispatching injection through a scoped
 * subcomponent. The subcomponent's builder is bound as the factory stored under
 * ImNotificationClickActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.ImNotificationClickActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_ImNotificationClickActivityInject.ImNotificationClickActivitySubcomponent.class
)
public abstract class LogingModule_ImNotificationClickActivityInject {
  private LogingModule_ImNotificationClickActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface ImNotificationClickActivitySubcomponent
      extends AndroidInjector<ImNotificationClickActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImNotificationClickActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(ImNotificationClickActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ImNotificationClickActivitySubcomponent.Builder builder);
}
