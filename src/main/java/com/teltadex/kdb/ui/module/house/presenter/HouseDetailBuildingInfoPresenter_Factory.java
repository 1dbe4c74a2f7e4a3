/*
 * Supplies HouseDetailBuildingInfoPresenter for dependency injection, building a new presenter
 * from the repository provider's current value on each get; create is a static shortcut for the
 * constructor.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HousePriceAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailBuildingInfoPresenter_Factory implements Factory<HouseDetailBuildingInfoPresenter> {
  private final Provider<HousePriceAssessmentRepository> repositoryProvider;

  public HouseDetailBuildingInfoPresenter_Factory(
      Provider<HousePriceAssessmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseDetailBuildingInfoPresenter get() {
    return new HouseDetailBuildingInfoPresenter(repositoryProvider.get());
  }

  public static Factory<HouseDetailBuildingInfoPresenter> create(
      Provider<HousePriceAssessmentRepository> repositoryProvider) {
    return new HouseDetailBuildingInfoPresenter_Factory(repositoryProvider);
  }
}
