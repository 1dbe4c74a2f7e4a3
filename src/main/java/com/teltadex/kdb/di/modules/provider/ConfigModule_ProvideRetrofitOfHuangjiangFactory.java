package com.teltadex.kdb.di.modules.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfigModule_ProvideRetrofitOfHuangjiangFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public ConfigModule_ProvideRetrofitOfHuangjiangFactory(
      ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, factoryProvider);
  }

  public static Retrofit provideInstance(
      ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return proxyProvideRetrofitOfHuangjiang(
        module, okHttpClientProvider.get(), factoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOfHuangjiangFactory create(
      ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new ConfigModule_ProvideRetrofitOfHuangjiangFactory(
        module, okHttpClientProvider, factoryProvider);
  }

  public static Retrofit proxyProvideRetrofitOfHuangjiang(
      ConfigModule instance, OkHttpClient okHttpClient, GsonConverterFactory factory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitOfHuangjiang(okHttpClient, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
