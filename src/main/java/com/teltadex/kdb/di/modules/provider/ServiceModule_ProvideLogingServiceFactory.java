package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.LogingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideLogingServiceFactory implements Factory<LogingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLogingServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogingService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LogingService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideLogingService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideLogingServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLogingServiceFactory(module, retrofitProvider);
  }

  public static LogingService proxyProvideLogingService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLogingService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
