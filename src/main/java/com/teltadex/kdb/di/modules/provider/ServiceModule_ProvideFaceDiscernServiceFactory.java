package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.FaceDiscernService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideFaceDiscernServiceFactory
    implements Factory<FaceDiscernService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFaceDiscernServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceDiscernService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FaceDiscernService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideFaceDiscernService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFaceDiscernServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFaceDiscernServiceFactory(module, retrofitProvider);
  }

  public static FaceDiscernService proxyProvideFaceDiscernService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFaceDiscernService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
