/*
 * Fills the four injected fields of an existing BindingTripartiteAccountPresenter from stored
 * providers. injectMembers pulls one value from each provider and passes it to a matching static
 * method that assigns the field directly. The factory calls those same static methods after
 * constructing a presenter, so both paths set the fields the same way.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingTripartiteAccountPresenter_MembersInjector implements MembersInjector<BindingTripartiteAccountPresenter> {
  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  public BindingTripartiteAccountPresenter_MembersInjector(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
  }

  public static MembersInjector<BindingTripartiteAccountPresenter> create(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    return new BindingTripartiteAccountPresenter_MembersInjector(mLogingRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mRefreshUtilsProvider);
  }

  /**
   * Injects in a fixed order: logging repository, common repository, member repository, then
   * refresh utils. Each provider is asked once per call, so injecting twice replaces all four
   * fields.
   */
  @Override
  public void injectMembers(BindingTripartiteAccountPresenter instance) {
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
  }

  /**
   * Writes the presenter's field without a setter. This works because the field has package access
   * and this class is in the same package; making the field private would break the assignment.
   */
  public static void injectMLogingRepository(BindingTripartiteAccountPresenter instance,
      LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  public static void injectMCommonRepository(BindingTripartiteAccountPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(BindingTripartiteAccountPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMRefreshUtils(BindingTripartiteAccountPresenter instance,
      LogingRefreshUtils mRefreshUtils) {
    instance.mRefreshUtils = mRefreshUtils;
  }
}
