/*
 * Registers SettingActivity with dagger.android. Its map entry, keyed by the class, supplies the
 * builder of a scoped subcomponent that injects the activity's members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_SettingActivityInject.SettingActivitySubcomponent.class)
public abstract class EntrustModule_SettingActivityInject {
  private EntrustModule_SettingActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

  /**
   * Only the activity instance is seeded into this subcomponent, so its bindings can depend on
   * that activity and on whatever the parent component provides.
   */
  @Subcomponent
  @ActivityScope
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
