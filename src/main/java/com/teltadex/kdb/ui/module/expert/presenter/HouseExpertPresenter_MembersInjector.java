/*
 * Dagger members injector for HouseExpertPresenter. injectMembers takes one value from each of the
 * four providers and writes it into the matching field. The static inject methods do the writing
 * and are also called directly by HouseExpertPresenter_Factory, so both paths set the fields the
 * same way. These direct writes rely on the fields having package access and this class sitting in
 * the presenter's package.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseExpertPresenter_MembersInjector
    implements MembersInjector<HouseExpertPresenter> {
  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseExpertPresenter_MembersInjector(
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  public static MembersInjector<HouseExpertPresenter> create(
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new HouseExpertPresenter_MembersInjector(
        mExpertRepositoryProvider,
        mHouseRepositoryProvider,
        mLocationUtilProvider,
        mJumpFDUtilProvider);
  }

  /**
   * Overwrites all four fields, so calling it twice replaces the earlier dependencies with new
   * values from the providers.
   */
  @Override
  public void injectMembers(HouseExpertPresenter instance) {
    injectMExpertRepository(instance, mExpertRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectMExpertRepository(
      HouseExpertPresenter instance, ExpertRepository mExpertRepository) {
    instance.mExpertRepository = mExpertRepository;
  }

  public static void injectMHouseRepository(
      HouseExpertPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMLocationUtil(
      HouseExpertPresenter instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }

  public static void injectMJumpFDUtil(HouseExpertPresenter instance, JumpFDUtil mJumpFDUtil) {
    instance.mJumpFDUtil = mJumpFDUtil;
  }
}
