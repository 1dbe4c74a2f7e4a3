/*
 * Dagger factory that creates ComplainHandingPresenter with a HouseRepository taken from the given
 * provider.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandingPresenter_Factory implements Factory<ComplainHandingPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public ComplainHandingPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public ComplainHandingPresenter get() {
    // Every get builds a new presenter and asks the provider again for its repository.
    return new ComplainHandingPresenter(houseRepositoryProvider.get());
  }

  public static Factory<ComplainHandingPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider) {
    // Each create call returns a separate factory around the same provider.
    return new ComplainHandingPresenter_Factory(houseRepositoryProvider);
  }
}
