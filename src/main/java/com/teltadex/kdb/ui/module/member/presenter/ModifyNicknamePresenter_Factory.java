/*
 * Dagger factory that builds a ModifyNicknamePresenter from a MemberRepository provider.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyNicknamePresenter_Factory implements Factory<ModifyNicknamePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ModifyNicknamePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ModifyNicknamePresenter get() {
    // Builds a new presenter on each call and asks the provider for the repository each time.
    return new ModifyNicknamePresenter(mMemberRepositoryProvider.get());
  }

  /**
   * Static creation helper with the same effect as the constructor.
   */
  public static Factory<ModifyNicknamePresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ModifyNicknamePresenter_Factory(mMemberRepositoryProvider);
  }
}
