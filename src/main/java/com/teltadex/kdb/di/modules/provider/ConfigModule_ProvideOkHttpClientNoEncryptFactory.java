/*
 * Builds an OkHttpClient for Dagger by taking five interceptors from their providers and passing
 * them to ConfigModule.provideOkHttpClientNoEncrypt. The constructor or the static create only
 * stores the module and the providers, and nothing is resolved until get() runs. Each get() call
 * resolves all five providers again and calls the module method anew, because this class keeps no
 * cached client.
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

public final class ConfigModule_ProvideOkHttpClientNoEncryptFactory
    implements Factory<OkHttpClient> {
  /**
   * Module instance whose provideOkHttpClientNoEncrypt builds the client; it is held for the
   * factory's lifetime.
   */
  private final ConfigModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  /**
   * Only stores references and calls no provider, so the interceptors need not be built yet when
   * the factory is created.
   */
  public ConfigModule_ProvideOkHttpClientNoEncryptFactory(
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
    // Arguments are fetched in the order the module method declares them: logging, header, host
    // selection, params, then appoint URL. A null result from the module raises
    // NullPointerException with the message below, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientNoEncrypt(
            loggingInterceptorProvider.get(),
            headerInterceptorProvider.get(),
            hostSelectionInterceptorProvider.get(),
            paramsInterceptorProvider.get(),
            appointUrlInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor. The result is typed as Factory<OkHttpClient> rather
   * than as the concrete class.
   */
  public static Factory<OkHttpClient> create(
      ConfigModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new ConfigModule_ProvideOkHttpClientNoEncryptFactory(
        module,
        loggingInterceptorProvider,
        headerInterceptorProvider,
        hostSelectionInterceptorProvider,
        paramsInterceptorProvider,
        appointUrlInterceptorProvider);
  }
}
