/*
 * Creates SmallStoreRepository through constructor injection. The factory holds one service
 * provider, and get() passes that provider's current value into the repository's constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.SmallStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreRepository_Factory implements Factory<SmallStoreRepository> {
  private final Provider<SmallStoreService> mSmallStoreServiceProvider;

  public SmallStoreRepository_Factory(Provider<SmallStoreService> mSmallStoreServiceProvider) {
    this.mSmallStoreServiceProvider = mSmallStoreServiceProvider;
  }

  @Override
  public SmallStoreRepository get() {
    // Each get() builds a new repository. It reads the service from the provider at that moment
    // rather than at factory creation.
    return new SmallStoreRepository(mSmallStoreServiceProvider.get());
  }

  /**
   * Stores only the provider and calls nothing on it yet.
   */
  public static Factory<SmallStoreRepository> create(
      Provider<SmallStoreService> mSmallStoreServiceProvider) {
    return new SmallStoreRepository_Factory(mSmallStoreServiceProvider);
  }
}
