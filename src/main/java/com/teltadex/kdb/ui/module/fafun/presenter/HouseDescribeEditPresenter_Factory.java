/*
 * Dagger factory for HouseDescribeEditPresenter. It keeps providers for the house repository, the
 * common repository and the sensitive-word filter. Each get call pulls one value from each
 * provider and passes them, in that order, to the presenter's injected constructor, returning a
 * new presenter; the static create method wraps three providers in a new factory.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDescribeEditPresenter_Factory implements Factory<HouseDescribeEditPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  public HouseDescribeEditPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
  }

  @Override
  public HouseDescribeEditPresenter get() {
    // A new presenter per call; whether presenters share a repository or filter depends on what
    // the providers return.
    return new HouseDescribeEditPresenter(
        houseRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        sensitiveWordFilterProvider.get());
  }

  public static Factory<HouseDescribeEditPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    return new HouseDescribeEditPresenter_Factory(
        houseRepositoryProvider, commonRepositoryProvider, sensitiveWordFilterProvider);
  }
}
