package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.CommonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommonService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommonServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService proxyProvideCommonService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommonService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
