/*
 * Dagger Factory that builds a fresh UpdatePhoneTheSecondPresenter on each get(), passing it the
 * member and common repository instances from its two providers. create() wraps the providers in a
 * new factory. This class keeps no instance, so one presenter per activity depends on the scoping
 * applied around it.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneTheSecondPresenter_Factory implements Factory<UpdatePhoneTheSecondPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdatePhoneTheSecondPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdatePhoneTheSecondPresenter get() {
    // Each call reads both providers again and builds a new presenter.
    return new UpdatePhoneTheSecondPresenter(mMemberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static Factory<UpdatePhoneTheSecondPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdatePhoneTheSecondPresenter_Factory(mMemberRepositoryProvider, commonRepositoryProvider);
  }
}
