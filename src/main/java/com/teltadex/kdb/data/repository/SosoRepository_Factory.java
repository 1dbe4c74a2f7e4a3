/*
 * Builds SosoRepository instances for Dagger. get() passes the service and repository providers'
 * values to the constructor, then sets commonRepository through SosoRepository_MembersInjector, so
 * each instance it returns has all four dependencies. Each get() call asks every provider again
 * and creates a new repository. The static create method only stores the providers and resolves
 * none of them.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HouseService;
import com.teltadex.kdb.data.api.SosoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosoRepository_Factory implements Factory<SosoRepository> {
  private final Provider<SosoService> sosoServiceProvider;

  private final Provider<HouseService> houseServiceProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SosoRepository_Factory(
      Provider<SosoService> sosoServiceProvider,
      Provider<HouseService> houseServiceProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.sosoServiceProvider = sosoServiceProvider;
    this.houseServiceProvider = houseServiceProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SosoRepository get() {
    // The constructor runs first and the field is injected second: the field can only be written
    // into an existing instance, and getSosoList needs it before use.
    SosoRepository instance =
        new SosoRepository(
            sosoServiceProvider.get(), houseServiceProvider.get(), houseRepositoryProvider.get());
    SosoRepository_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static Factory<SosoRepository> create(
      Provider<SosoService> sosoServiceProvider,
      Provider<HouseService> houseServiceProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SosoRepository_Factory(
        sosoServiceProvider,
        houseServiceProvider,
        houseRepositoryProvider,
        commonRepositoryProvider);
  }

  /** Proxies {@link SosoRepository#SosoRepository(SosoService, HouseService, HouseRepository)}. */
  public static SosoRepository newSosoRepository(
      SosoService sosoService, HouseService mHouseService, HouseRepository mHouseRepository) {
    // Creates the repository without commonRepository; the caller must inject it before
    // getSosoList runs.
    return new SosoRepository(sosoService, mHouseService, mHouseRepository);
  }
}
