package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.ImChatService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceModule_PrvoideImChatServiceFactory implements Factory<ImChatService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideImChatServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImChatService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ImChatService provideInstance(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return proxyPrvoideImChatService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideImChatServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideImChatServiceFactory(module, retrofitProvider);
  }

  public static ImChatService proxyPrvoideImChatService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.prvoideImChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
