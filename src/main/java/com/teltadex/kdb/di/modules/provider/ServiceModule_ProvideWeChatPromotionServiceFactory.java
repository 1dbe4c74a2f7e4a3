package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.WeChatPromotionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_ProvideWeChatPromotionServiceFactory
    implements Factory<WeChatPromotionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWeChatPromotionServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeChatPromotionService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WeChatPromotionService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideWeChatPromotionService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWeChatPromotionServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWeChatPromotionServiceFactory(module, retrofitProvider);
  }

  public static WeChatPromotionService proxyProvideWeChatPromotionService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWeChatPromotionService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
