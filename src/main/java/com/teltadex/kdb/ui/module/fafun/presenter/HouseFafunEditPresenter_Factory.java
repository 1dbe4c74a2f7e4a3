/*
 * Supplies HouseFafunEditPresenter instances to Dagger: each of the five providers yields one
 * constructor argument, and every get() asks all five providers again and returns a new presenter.
 * The static create method only wraps the providers, so nothing is built until get() runs.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseFafunEditPresenter_Factory implements Factory<HouseFafunEditPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public HouseFafunEditPresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HouseFafunEditPresenter get() {
    // Arguments follow the presenter constructor's parameter order; each parameter type differs,
    // so a swapped provider here would fail to compile.
    return new HouseFafunEditPresenter(
        fafunRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        prefManagerProvider.get(),
        gsonProvider.get(),
        imageManagerProvider.get());
  }

  /**
   * Gives callers a factory typed as the Factory interface; same result as calling the constructor
   * directly.
   */
  public static Factory<HouseFafunEditPresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new HouseFafunEditPresenter_Factory(
        fafunRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        imageManagerProvider);
  }
}
