/*
 * Lets CooperationRecordActivity receive injected fields. The builder is bound into the Activity
 * injector map under that class, and each injection request creates a new subcomponent from it,
 * seeded with the activity instance.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.cooperation.activity.CooperationRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CooperationModule_CooperationRecordActivityInject.CooperationRecordActivitySubcomponent.class
)
public abstract class CooperationModule_CooperationRecordActivityInject {
  /**
   * Private, because the module holds only abstract bindings.
   */
  private CooperationModule_CooperationRecordActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CooperationRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CooperationRecordActivitySubcomponent.Builder builder);

  /**
   * Scoped per activity instance, and it installs no modules.
   */
  @Subcomponent
  @ActivityScope
  public interface CooperationRecordActivitySubcomponent extends AndroidInjector<CooperationRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CooperationRecordActivity> {}
  }
}
