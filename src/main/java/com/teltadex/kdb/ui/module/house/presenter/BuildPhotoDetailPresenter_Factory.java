package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BuildPhotoDetailPresenter: it keeps the CommonRepository provider given to
 * create, and each get call asks that provider for a repository and builds a new presenter with
 * it.
 */
public final class BuildPhotoDetailPresenter_Factory implements Factory<BuildPhotoDetailPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public BuildPhotoDetailPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BuildPhotoDetailPresenter get() {
    return new BuildPhotoDetailPresenter(commonRepositoryProvider.get());
  }

  public static Factory<BuildPhotoDetailPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BuildPhotoDetailPresenter_Factory(commonRepositoryProvider);
  }
}
