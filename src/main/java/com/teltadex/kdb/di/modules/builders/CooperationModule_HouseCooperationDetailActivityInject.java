/*
 * Binds the HouseCooperationDetailActivity subcomponent builder as that class's entry in Dagger's
 * Activity-keyed factory map, which is where an activity's injection request is resolved. This
 * entry is what lets the activity be injected at all.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CooperationModule_HouseCooperationDetailActivityInject.HouseCooperationDetailActivitySubcomponent.class
)
public abstract class CooperationModule_HouseCooperationDetailActivityInject {
  private CooperationModule_HouseCooperationDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(HouseCooperationDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseCooperationDetailActivitySubcomponent.Builder builder);

  /**
   * Each activity instance gets its own subcomponent, so ActivityScope bindings are not shared
   * between two open detail screens.
   */
  @Subcomponent
  @ActivityScope
  public interface HouseCooperationDetailActivitySubcomponent extends AndroidInjector<HouseCooperationDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseCooperationDetailActivity> {}
  }
}
