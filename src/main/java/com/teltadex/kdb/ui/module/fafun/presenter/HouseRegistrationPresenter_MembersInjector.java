/*
 * Injects the three repository fields of a `HouseRegistrationPresenter`. The instance method reads
 * the providers; the static setters are shared with `HouseRegistrationPresenter_Factory`.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegistrationPresenter_MembersInjector implements MembersInjector<HouseRegistrationPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Stores the providers for later `injectMembers` calls.
   */
  public HouseRegistrationPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HouseRegistrationPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseRegistrationPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * Direct field writes need the presenter's fields to be package-visible, in this same package.
   */
  public static void injectMCommonRepository(HouseRegistrationPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(HouseRegistrationPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMHouseRepository(HouseRegistrationPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
