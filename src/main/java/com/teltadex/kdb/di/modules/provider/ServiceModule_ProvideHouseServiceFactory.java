package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.HouseService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideHouseServiceFactory implements Factory<HouseService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHouseServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HouseService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideHouseService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHouseServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHouseServiceFactory(module, retrofitProvider);
  }

  public static HouseService proxyProvideHouseService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideHouseService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
