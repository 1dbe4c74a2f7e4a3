/*
 * Builds NewHouseIntroEditPresenter instances for Dagger by constructor injection: the three
 * providers are kept from construction, and each get() asks every provider for a value and passes
 * them to the presenter's constructor in the order common repository, house repository, sensitive
 * word filter.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseIntroEditPresenter_Factory implements Factory<NewHouseIntroEditPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  public NewHouseIntroEditPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
  }

  @Override
  public NewHouseIntroEditPresenter get() {
    // Each call builds a new presenter; whether the repositories and filter are shared depends on
    // how their providers are scoped.
    return new NewHouseIntroEditPresenter(
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        sensitiveWordFilterProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static Factory<NewHouseIntroEditPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    return new NewHouseIntroEditPresenter_Factory(
        commonRepositoryProvider, houseRepositoryProvider, sensitiveWordFilterProvider);
  }
}
