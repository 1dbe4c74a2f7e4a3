package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.CooperationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideCooperationServiceFactory
    implements Factory<CooperationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCooperationServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CooperationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CooperationService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCooperationService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCooperationServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCooperationServiceFactory(module, retrofitProvider);
  }

  public static CooperationService proxyProvideCooperationService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCooperationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
