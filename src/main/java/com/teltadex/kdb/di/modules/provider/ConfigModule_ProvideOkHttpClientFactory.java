/*
 * Supplies OkHttpClient by calling ConfigModule.provideOkHttpClient. It holds the module and one
 * Provider per interceptor, and on each get() it pulls the five dependencies and passes them in
 * the module method's parameter order. This class itself caches nothing, so every get() calls the
 * module method again.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.interceptor.AppointUrlInterceptor;
import com.teltadex.kdb.data.interceptor.HeaderInterceptor;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  /**
   * Providers are resolved on each get(), not at construction, so each interceptor is fetched at
   * call time according to its own scope.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  public ConfigModule_ProvideOkHttpClientFactory(
      ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            loggingInterceptorProvider.get(),
            headerInterceptorProvider.get(),
            hostSelectionInterceptorProvider.get(),
            paramsInterceptorProvider.get(),
            appointUrlInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that does the same as the constructor and returns the result typed as Factory.
   */
  public static Factory<OkHttpClient> create(
      ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new ConfigModule_ProvideOkHttpClientFactory(
        module,
        loggingInterceptorProvider,
        headerInterceptorProvider,
        hostSelectionInterceptorProvider,
        paramsInterceptorProvider,
        appointUrlInterceptorProvider);
  }
}
