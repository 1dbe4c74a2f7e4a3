package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.BuriedPointService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_PrvoideBuriedPointServiceFactory
    implements Factory<BuriedPointService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideBuriedPointServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuriedPointService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BuriedPointService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyPrvoideBuriedPointService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideBuriedPointServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideBuriedPointServiceFactory(module, retrofitProvider);
  }

  public static BuriedPointService proxyPrvoideBuriedPointService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.prvoideBuriedPointService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
