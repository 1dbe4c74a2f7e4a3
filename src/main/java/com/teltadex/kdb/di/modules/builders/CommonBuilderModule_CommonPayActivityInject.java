/*
 * Registers the injector for CommonPayActivity. The subcomponent builder is bound into Dagger's
 * Activity-keyed injector map, so an injection request for that activity class looks up this
 * builder. The builder then creates a fresh ActivityScope subcomponent, which injects the
 * activity's fields.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_CommonPayActivityInject.CommonPayActivitySubcomponent.class
)
public abstract class CommonBuilderModule_CommonPayActivityInject {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private CommonBuilderModule_CommonPayActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CommonPayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonPayActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface CommonPayActivitySubcomponent extends AndroidInjector<CommonPayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonPayActivity> {}
  }
}
