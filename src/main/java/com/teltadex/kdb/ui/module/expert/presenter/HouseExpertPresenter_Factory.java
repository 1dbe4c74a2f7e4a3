/*
 * Dagger factory that builds HouseExpertPresenter. get() calls the empty constructor and then
 * fills the four fields through the static methods of HouseExpertPresenter_MembersInjector, taking
 * a value from each Provider on every call. create only wraps the four providers, and
 * newHouseExpertPresenter returns an instance with no fields set.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseExpertPresenter_Factory implements Factory<HouseExpertPresenter> {
  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseExpertPresenter_Factory(
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  /**
   * Each call builds a new presenter and asks every Provider again, so whether dependencies are
   * shared between presenters is up to the providers.
   */
  @Override
  public HouseExpertPresenter get() {
    HouseExpertPresenter instance = new HouseExpertPresenter();
    HouseExpertPresenter_MembersInjector.injectMExpertRepository(
        instance, mExpertRepositoryProvider.get());
    HouseExpertPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    HouseExpertPresenter_MembersInjector.injectMLocationUtil(
        instance, mLocationUtilProvider.get());
    HouseExpertPresenter_MembersInjector.injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    return instance;
  }

  public static Factory<HouseExpertPresenter> create(
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new HouseExpertPresenter_Factory(
        mExpertRepositoryProvider,
        mHouseRepositoryProvider,
        mLocationUtilProvider,
        mJumpFDUtilProvider);
  }

  /**
   * The returned presenter has all four fields null until something injects them.
   */
  public static HouseExpertPresenter newHouseExpertPresenter() {
    return new HouseExpertPresenter();
  }
}
