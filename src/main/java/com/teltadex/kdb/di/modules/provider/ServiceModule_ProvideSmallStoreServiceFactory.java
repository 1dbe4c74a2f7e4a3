package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.SmallStoreService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideSmallStoreServiceFactory
    implements Factory<SmallStoreService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSmallStoreServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmallStoreService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SmallStoreService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideSmallStoreService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSmallStoreServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSmallStoreServiceFactory(module, retrofitProvider);
  }

  public static SmallStoreService proxyProvideSmallStoreService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSmallStoreService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
