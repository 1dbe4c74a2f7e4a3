/*
 * Makes StatisticsPhoneTimeService injectable. The builder goes into the Service-keyed injector
 * map, so a service asking for injection gets a new subcomponent built from it. The entry has to
 * be in the Service map, because a service's request is not resolved through the Activity or
 * Fragment maps.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Service;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.service.StatisticsPhoneTimeService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_StatisticsPhoneTimeServiceInject.StatisticsPhoneTimeServiceSubcomponent.class
)
public abstract class CommonBuilderModule_StatisticsPhoneTimeServiceInject {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private CommonBuilderModule_StatisticsPhoneTimeServiceInject() {}

  @Binds
  @IntoMap
  @ServiceKey(StatisticsPhoneTimeService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(StatisticsPhoneTimeServiceSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface StatisticsPhoneTimeServiceSubcomponent extends AndroidInjector<StatisticsPhoneTimeService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatisticsPhoneTimeService> {}
  }
}
