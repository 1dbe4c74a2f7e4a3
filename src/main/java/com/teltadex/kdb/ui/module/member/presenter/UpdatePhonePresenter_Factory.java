/*
 * Dagger Factory that builds a new UpdatePhonePresenter on each get() by passing the member and
 * common repository providers' instances to its @Inject constructor. create() is the static way to
 * wrap the two providers. Nothing is cached here, so any reuse within the activity scope comes
 * from whatever wraps this factory.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhonePresenter_Factory implements Factory<UpdatePhonePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdatePhonePresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdatePhonePresenter get() {
    // Both providers are queried on every call, so each presenter gets whatever instances they
    // return at that moment.
    return new UpdatePhonePresenter(mMemberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static Factory<UpdatePhonePresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdatePhonePresenter_Factory(mMemberRepositoryProvider, commonRepositoryProvider);
  }
}
