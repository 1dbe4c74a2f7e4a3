/*
 * Registers UploadService in the Service-keyed injector map, so injecting that service builds a
 * new subcomponent from the bound builder.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Service;

import com.teltadex.kdb.service.UploadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CommonBuilderModule_UploadServiceInject.UploadServiceSubcomponent.class
)
public abstract class CommonBuilderModule_UploadServiceInject {
  private CommonBuilderModule_UploadServiceInject() {}

  @Binds
  @IntoMap
  @ServiceKey(UploadService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(UploadServiceSubcomponent.Builder builder);

  /**
   * Unlike its siblings, this subcomponent has no scope annotation, so nothing inside it is cached
   * per service instance.
   */
  @Subcomponent
  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadService> {}
  }
}
