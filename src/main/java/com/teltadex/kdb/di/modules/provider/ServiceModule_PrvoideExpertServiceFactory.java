package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.ExpertService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_PrvoideExpertServiceFactory implements Factory<ExpertService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideExpertServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpertService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ExpertService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyPrvoideExpertService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideExpertServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideExpertServiceFactory(module, retrofitProvider);
  }

  public static ExpertService proxyPrvoideExpertService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.prvoideExpertService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
