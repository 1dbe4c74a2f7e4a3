package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.NewHouseService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideNewHouseServiceFactory implements Factory<NewHouseService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNewHouseServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewHouseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NewHouseService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideNewHouseService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideNewHouseServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNewHouseServiceFactory(module, retrofitProvider);
  }

  public static NewHouseService proxyProvideNewHouseService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideNewHouseService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
