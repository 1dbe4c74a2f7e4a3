/*
 * Sets three fields on an already constructed MessageFragmentPresenter: its member repository,
 * common repository and cooperation helper. The values come either from the stored providers
 * through injectMembers, or from given values through the static inject methods, which the
 * factory's get() also calls directly. Each injectMembers call asks every provider again.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentPresenter_MembersInjector implements MembersInjector<MessageFragmentPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  public MessageFragmentPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
  }

  public static MembersInjector<MessageFragmentPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    return new MessageFragmentPresenter_MembersInjector(mMemberRepositoryProvider, mCommonRepositoryProvider, mApplyCooperationUtilsProvider);
  }

  @Override
  public void injectMembers(MessageFragmentPresenter instance) {
    // Each of the three calls writes a different field and none reads another, so their order does
    // not change the result.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
  }

  public static void injectMMemberRepository(MessageFragmentPresenter instance,
      MemberRepository mMemberRepository) {
    // A plain field write, so the field must be visible from this package; a null argument is
    // stored as null.
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(MessageFragmentPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMApplyCooperationUtils(MessageFragmentPresenter instance,
      ApplyCooperationUtils mApplyCooperationUtils) {
    instance.mApplyCooperationUtils = mApplyCooperationUtils;
  }
}
