/*
 * Dagger Factory for CaseService: get() obtains Retrofit from its provider and passes it to
 * ServiceModule.provideCaseService, which returns retrofit.create(CaseService.class).
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.CaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCaseServiceFactory implements Factory<CaseService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCaseServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaseService get() {
    // Nothing is cached here, so each call builds a new proxy unless the component scopes the
    // binding. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCaseService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaseService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCaseServiceFactory(module, retrofitProvider);
  }
}
