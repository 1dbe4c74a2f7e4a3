/*
 * Dagger factory that builds a ModifySignaturePresenter from a MemberRepository provider.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySignaturePresenter_Factory implements Factory<ModifySignaturePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ModifySignaturePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ModifySignaturePresenter get() {
    // Builds a new presenter on each call and asks the provider for the repository each time.
    return new ModifySignaturePresenter(mMemberRepositoryProvider.get());
  }

  /**
   * Static creation helper with the same effect as the constructor.
   */
  public static Factory<ModifySignaturePresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ModifySignaturePresenter_Factory(mMemberRepositoryProvider);
  }
}
