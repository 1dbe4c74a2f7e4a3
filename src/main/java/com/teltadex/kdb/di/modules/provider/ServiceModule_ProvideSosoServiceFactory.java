package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.SosoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideSosoServiceFactory implements Factory<SosoService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSosoServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SosoService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SosoService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideSosoService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSosoServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSosoServiceFactory(module, retrofitProvider);
  }

  public static SosoService proxyProvideSosoService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSosoService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
