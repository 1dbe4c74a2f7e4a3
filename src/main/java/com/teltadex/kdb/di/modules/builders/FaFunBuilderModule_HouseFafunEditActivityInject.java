/*
 * Supplies the injector for HouseFafunEditActivity. The builder is bound in the activity factory
 * map under that class, and a fresh subcomponent seeded with the activity injects its members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseFafunEditActivityInject.HouseFafunEditActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseFafunEditActivityInject {
  private FaFunBuilderModule_HouseFafunEditActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseFafunEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseFafunEditActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseFafunEditActivitySubcomponent extends AndroidInjector<HouseFafunEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseFafunEditActivity> {}
  }
}
