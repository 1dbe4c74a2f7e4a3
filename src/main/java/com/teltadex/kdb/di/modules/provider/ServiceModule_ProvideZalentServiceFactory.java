package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.ZalentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideZalentServiceFactory implements Factory<ZalentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideZalentServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalentService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ZalentService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideZalentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideZalentServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideZalentServiceFactory(module, retrofitProvider);
  }

  public static ZalentService proxyProvideZalentService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideZalentService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
