/*
 * Creates `HouseRegistrationPresenter` instances for Dagger. It holds providers for the common,
 * member and house repositories and fills a new presenter through
 * `HouseRegistrationPresenter_MembersInjector`.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegistrationPresenter_Factory implements Factory<HouseRegistrationPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Keeps the three providers; nothing is resolved until `get` is called.
   */
  public HouseRegistrationPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HouseRegistrationPresenter get() {
    HouseRegistrationPresenter instance = new HouseRegistrationPresenter();
    HouseRegistrationPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    HouseRegistrationPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    HouseRegistrationPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  /**
   * Static factory entry that wraps the three providers.
   */
  public static Factory<HouseRegistrationPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseRegistrationPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Gives a presenter whose repository fields stay null until injected.
   */
  public static HouseRegistrationPresenter newHouseRegistrationPresenter() {
    return new HouseRegistrationPresenter();
  }
}
