package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.DouYinService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideDouYinServiceFactory implements Factory<DouYinService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDouYinServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DouYinService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DouYinService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideDouYinService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDouYinServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDouYinServiceFactory(module, retrofitProvider);
  }

  public static DouYinService proxyProvideDouYinService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDouYinService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
