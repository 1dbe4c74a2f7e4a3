/*
 * Registers how FaFaBuildingSearchActivity is injected. The subcomponent named in @Module is
 * installed under whatever component includes this module, and its builder is bound as the factory
 * for that activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaBuildingSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_FaFaBuildingSearchActivityInject.FaFaBuildingSearchActivitySubcomponent.class)
public abstract class FaFunBuilderModule_FaFaBuildingSearchActivityInject {
  private FaFunBuilderModule_FaFaBuildingSearchActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(FaFaBuildingSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FaFaBuildingSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FaFaBuildingSearchActivitySubcomponent extends AndroidInjector<FaFaBuildingSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaFaBuildingSearchActivity> {}
  }
}
