/*
 * Builds SettingPresenter instances for Dagger. get() creates a presenter with its no-argument
 * constructor, then fills its three repository fields through the static setters in
 * SettingPresenter_MembersInjector. It pulls a fresh value from each Provider on every call, so
 * whether two presenters share repositories depends on how those providers are scoped.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositroyProvider;

  public SettingPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositroyProvider = mHouseRepositroyProvider;
  }

  @Override
  public SettingPresenter get() {
    // Field injection follows construction, so the repositories are still null while the
    // SettingPresenter constructor runs.
    SettingPresenter instance = new SettingPresenter();
    SettingPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    SettingPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    SettingPresenter_MembersInjector.injectMHouseRepositroy(
        instance, mHouseRepositroyProvider.get());
    return instance;
  }

  public static Factory<SettingPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider) {
    return new SettingPresenter_Factory(
        mMemberRepositoryProvider, mCommonRepositoryProvider, mHouseRepositroyProvider);
  }

  /**
   * Returns a presenter with no repositories set, so callers must inject its fields themselves
   * before using it.
   */
  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
