/*
 * Supplies the injector for HouseDetailActivity. The nested subcomponent builder is bound as the
 * factory for that class in the activity map, and each injection seeds a new subcomponent with the
 * activity.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseDetailActivityInject.HouseDetailActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseDetailActivityInject {
  private FaFunBuilderModule_HouseDetailActivityInject() {}

  /**
   * Lookup is by the activity's runtime class, so a subclass of HouseDetailActivity would need its
   * own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(HouseDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDetailActivitySubcomponent extends AndroidInjector<HouseDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDetailActivity> {}
  }
}
