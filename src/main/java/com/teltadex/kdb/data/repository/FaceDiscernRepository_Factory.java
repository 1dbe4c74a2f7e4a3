/*
 * Supplies FaceDiscernRepository through its injected constructor; each get() builds a new
 * instance with whatever service the provider returns at that moment.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.FaceDiscernService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDiscernRepository_Factory implements Factory<FaceDiscernRepository> {
  private final Provider<FaceDiscernService> serviceProvider;

  public FaceDiscernRepository_Factory(Provider<FaceDiscernService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FaceDiscernRepository get() {
    // No separate member injection is needed because the constructor takes the service.
    return new FaceDiscernRepository(serviceProvider.get());
  }

  public static FaceDiscernRepository_Factory create(
      Provider<FaceDiscernService> serviceProvider) {
    return new FaceDiscernRepository_Factory(serviceProvider);
  }
}
