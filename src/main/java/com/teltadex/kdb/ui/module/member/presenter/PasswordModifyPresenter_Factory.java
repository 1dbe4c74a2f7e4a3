/*
 * Dagger factory that builds a PasswordModifyPresenter from a MemberRepository provider.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModifyPresenter_Factory implements Factory<PasswordModifyPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public PasswordModifyPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public PasswordModifyPresenter get() {
    // Builds a new presenter on each call and asks the provider for the repository each time.
    return new PasswordModifyPresenter(mMemberRepositoryProvider.get());
  }

  /**
   * Static creation helper with the same effect as the constructor.
   */
  public static Factory<PasswordModifyPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new PasswordModifyPresenter_Factory(mMemberRepositoryProvider);
  }
}
