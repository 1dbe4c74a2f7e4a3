package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.HomeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHomeServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HomeService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideHomeService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHomeServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }

  public static HomeService proxyProvideHomeService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideHomeService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
