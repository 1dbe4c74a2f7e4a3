/*
 * Builds HouseNewInfoEditPresenter objects for Dagger. get() calls the no-argument constructor and
 * then sets both repositories through the static setters of
 * HouseNewInfoEditPresenter_MembersInjector. It reads each Provider again on every call.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseNewInfoEditPresenter_Factory implements Factory<HouseNewInfoEditPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseNewInfoEditPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HouseNewInfoEditPresenter get() {
    HouseNewInfoEditPresenter instance = new HouseNewInfoEditPresenter();
    HouseNewInfoEditPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseNewInfoEditPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the house provider first and the common provider second, the reverse of the constructor,
   * and swaps them back when building the factory. Callers passing arguments by position must
   * follow this order.
   */
  public static HouseNewInfoEditPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseNewInfoEditPresenter_Factory(mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Returns a presenter with both repository fields left unassigned, for callers that inject them
   * afterwards.
   */
  public static HouseNewInfoEditPresenter newHouseNewInfoEditPresenter() {
    return new HouseNewInfoEditPresenter();
  }
}
