package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.FafunService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideFafunServiceFactory implements Factory<FafunService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFafunServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FafunService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FafunService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideFafunService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFafunServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFafunServiceFactory(module, retrofitProvider);
  }

  public static FafunService proxyProvideFafunService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFafunService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
