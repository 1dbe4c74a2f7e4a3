/*
 * Creates ScanCodeHousePresenter for Dagger using field injection: get() builds the presenter with
 * its empty constructor and then sets each of the four fields through the members injector's
 * static methods. Because the fields are set only after construction, the presenter's constructor
 * cannot use them; all four are set before get() returns.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeHousePresenter_Factory implements Factory<ScanCodeHousePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ScanCodeHousePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ScanCodeHousePresenter get() {
    // Construction goes through the static helper, so this path and direct calls to
    // newScanCodeHousePresenter build the presenter the same way.
    ScanCodeHousePresenter instance = newScanCodeHousePresenter();
    // Each provider is asked once per get() call, so each new presenter gets its own lookup of the
    // four dependencies.
    ScanCodeHousePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    ScanCodeHousePresenter_MembersInjector.injectHouseRepository(
        instance, houseRepositoryProvider.get());
    ScanCodeHousePresenter_MembersInjector.injectMUseFdOrAnbiUtils(
        instance, mUseFdOrAnbiUtilsProvider.get());
    ScanCodeHousePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static Factory<ScanCodeHousePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ScanCodeHousePresenter_Factory(
        mCommonRepositoryProvider,
        houseRepositoryProvider,
        mUseFdOrAnbiUtilsProvider,
        mMemberRepositoryProvider);
  }

  public static ScanCodeHousePresenter newScanCodeHousePresenter() {
    return new ScanCodeHousePresenter();
  }
}
