/*
 * Supplies the injector for HouseEditActivity. The builder of the nested subcomponent is
 * registered as that activity's factory, and injection builds a scoped subcomponent per activity.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseEditActivityInject.HouseEditActivitySubcomponent.class)
public abstract class FaFunBuilderModule_HouseEditActivityInject {
  private FaFunBuilderModule_HouseEditActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseEditActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseEditActivitySubcomponent extends AndroidInjector<HouseEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseEditActivity> {}
  }
}
