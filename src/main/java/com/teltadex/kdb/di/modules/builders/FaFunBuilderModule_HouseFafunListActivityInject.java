/*
 * Supplies the injector for HouseFafunListActivity. The nested subcomponent builder is bound as
 * the factory for that class in the activity map, and it is used each time that activity requests
 * injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseFafunListActivityInject.HouseFafunListActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseFafunListActivityInject {
  private FaFunBuilderModule_HouseFafunListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseFafunListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseFafunListActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseFafunListActivitySubcomponent extends AndroidInjector<HouseFafunListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseFafunListActivity> {}
  }
}
