package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.HouseErpService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideHouseErpServiceFactory implements Factory<HouseErpService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHouseErpServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseErpService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HouseErpService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideHouseErpService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHouseErpServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHouseErpServiceFactory(module, retrofitProvider);
  }

  public static HouseErpService proxyProvideHouseErpService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideHouseErpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
