/*
 * Dagger factory that builds BuildingDetailPresenter from a provider of HouseRepository.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDetailPresenter_Factory implements Factory<BuildingDetailPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public BuildingDetailPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public BuildingDetailPresenter get() {
    // The provider is queried on every get, so whether presenters share one repository depends on
    // how that provider is scoped.
    return new BuildingDetailPresenter(houseRepositoryProvider.get());
  }

  public static Factory<BuildingDetailPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider) {
    // Wraps the given provider in a new factory; nothing is resolved until get is called.
    return new BuildingDetailPresenter_Factory(houseRepositoryProvider);
  }
}
