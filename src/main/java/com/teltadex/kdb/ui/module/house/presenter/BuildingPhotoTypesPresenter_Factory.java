/*
 * Dagger factory that builds BuildingPhotoTypesPresenter from four providers, one for each
 * constructor dependency: the common repository, the house repository, the Fresco manager and the
 * image manager.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingPhotoTypesPresenter_Factory implements Factory<BuildingPhotoTypesPresenter> {
  /**
   * Each provider is held unresolved; get asks all four for a value on every call.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public BuildingPhotoTypesPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public BuildingPhotoTypesPresenter get() {
    // Arguments follow the presenter constructor's order, and every call creates a new presenter
    // with newly requested dependencies.
    return new BuildingPhotoTypesPresenter(
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        frescoManagerProvider.get(),
        imageManagerProvider.get());
  }

  public static Factory<BuildingPhotoTypesPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider) {
    // Creates a new factory on each call, unlike the no-argument factories, which share one
    // instance.
    return new BuildingPhotoTypesPresenter_Factory(
        commonRepositoryProvider, houseRepositoryProvider, frescoManagerProvider, imageManagerProvider);
  }
}
