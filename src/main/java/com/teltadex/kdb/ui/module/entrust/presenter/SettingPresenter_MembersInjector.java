/*
 * Fills the three repository fields of an already constructed SettingPresenter. injectMembers
 * pulls one value from each Provider and passes it to a static setter. SettingPresenter_Factory
 * calls the same static setters, so both paths assign the fields the same way. The setters write
 * the fields directly, which needs those fields to be visible from this package.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositroyProvider;

  public SettingPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositroyProvider = mHouseRepositroyProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider) {
    return new SettingPresenter_MembersInjector(mMemberRepositoryProvider, mCommonRepositoryProvider, mHouseRepositroyProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepositroy(instance, mHouseRepositroyProvider.get());
  }

  /**
   * Assigns without any null check, so a null repository is stored as is.
   */
  public static void injectMMemberRepository(
      SettingPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      SettingPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepositroy(
      SettingPresenter instance, HouseRepository mHouseRepositroy) {
    instance.mHouseRepositroy = mHouseRepositroy;
  }
}
