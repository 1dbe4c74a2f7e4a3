/*
 * Sets the four @Inject fields of an existing ScanCodeHousePresenter. injectMembers asks each
 * provider for a value and assigns it through one static method per field, in the order common
 * repository, house repository, UseFdOrAnbiUtils, member repository;
 * ScanCodeHousePresenter_Factory calls the same static methods right after construction. The
 * assignments write package-private fields directly, so this class must stay in the presenter's
 * package.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeHousePresenter_MembersInjector implements MembersInjector<ScanCodeHousePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ScanCodeHousePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Only wraps the providers; values are fetched on each injectMembers call.
   */
  public static MembersInjector<ScanCodeHousePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ScanCodeHousePresenter_MembersInjector(
        mCommonRepositoryProvider,
        houseRepositoryProvider,
        mUseFdOrAnbiUtilsProvider,
        mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanCodeHousePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectHouseRepository(instance, houseRepositoryProvider.get());
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Static so callers that already hold a value, such as the factory, can set the field without
   * creating an injector.
   */
  public static void injectMCommonRepository(
      ScanCodeHousePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectHouseRepository(
      ScanCodeHousePresenter instance, HouseRepository houseRepository) {
    instance.houseRepository = houseRepository;
  }

  public static void injectMUseFdOrAnbiUtils(
      ScanCodeHousePresenter instance, UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }

  public static void injectMMemberRepository(
      ScanCodeHousePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
