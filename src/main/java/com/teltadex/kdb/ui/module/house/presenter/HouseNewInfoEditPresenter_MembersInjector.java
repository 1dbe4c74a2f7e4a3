/*
 * Sets the CommonRepository and HouseRepository fields of a HouseNewInfoEditPresenter that already
 * exists. injectMembers reads both stored Providers and writes the package-visible fields
 * directly. The two static setters each assign one field from a value already in hand, and
 * HouseNewInfoEditPresenter_Factory calls them right after construction.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseNewInfoEditPresenter_MembersInjector
    implements MembersInjector<HouseNewInfoEditPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseNewInfoEditPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HouseNewInfoEditPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseNewInfoEditPresenter_MembersInjector(mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Overwrites whatever the fields held before. Each call asks both Providers again, so the values
   * are whatever they yield at that moment.
   */
  @Override
  public void injectMembers(HouseNewInfoEditPresenter instance) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mHouseRepository = mHouseRepositoryProvider.get();
  }

  public static void injectMCommonRepository(
      HouseNewInfoEditPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(
      HouseNewInfoEditPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
