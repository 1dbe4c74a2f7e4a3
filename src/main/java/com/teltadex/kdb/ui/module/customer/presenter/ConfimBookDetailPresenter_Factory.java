/*
 * Creates ConfimBookDetailPresenter instances for Dagger in two steps: it calls the constructor
 * with a HouseRepository, then sets the two field-injected repositories through the members
 * injector. Each get() builds a new instance and takes a value from every provider.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfimBookDetailPresenter_Factory implements Factory<ConfimBookDetailPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public ConfimBookDetailPresenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  @Override
  public ConfimBookDetailPresenter get() {
    // The constructor runs before the fields are set, so commonRepository and entrustRepository
    // are still null during construction.
    ConfimBookDetailPresenter instance =
        newConfimBookDetailPresenter(mHouseRepositoryProvider.get());
    ConfimBookDetailPresenter_MembersInjector.injectCommonRepository(
        instance, commonRepositoryProvider.get());
    ConfimBookDetailPresenter_MembersInjector.injectEntrustRepository(
        instance, entrustRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no repository is requested until get() is called.
   */
  public static Factory<ConfimBookDetailPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new ConfimBookDetailPresenter_Factory(
        mHouseRepositoryProvider, commonRepositoryProvider, entrustRepositoryProvider);
  }

  /**
   * Builds an instance with its constructor dependency only; the caller must still set the
   * injected fields.
   */
  public static ConfimBookDetailPresenter newConfimBookDetailPresenter(
      HouseRepository houseRepository) {
    return new ConfimBookDetailPresenter(houseRepository);
  }
}
