package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.EntrustService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideEntrustServiceFactory implements Factory<EntrustService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEntrustServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntrustService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EntrustService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideEntrustService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEntrustServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEntrustServiceFactory(module, retrofitProvider);
  }

  public static EntrustService proxyProvideEntrustService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideEntrustService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
