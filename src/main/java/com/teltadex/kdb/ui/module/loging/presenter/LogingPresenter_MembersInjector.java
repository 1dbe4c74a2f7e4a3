/*
 * Writes the four dependencies into an existing LogingPresenter. It can set all of them at once
 * through injectMembers, or one at a time through the static inject methods that
 * LogingPresenter_Factory calls. The static methods assign the fields directly, which works
 * because the classes share a package and the fields are package-visible rather than private.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogingPresenter_MembersInjector implements MembersInjector<LogingPresenter> {
  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  public LogingPresenter_MembersInjector(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<LogingPresenter> create(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    return new LogingPresenter_MembersInjector(
        mLogingRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mRefreshUtilsProvider);
  }

  /**
   * Fetches each provider in the same order the factory uses and assigns the value. Calling it
   * again replaces all four fields with newly provided values.
   */
  @Override
  public void injectMembers(LogingPresenter instance) {
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the presenter without that
   * repository.
   */
  public static void injectMLogingRepository(LogingPresenter instance, LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  public static void injectMCommonRepository(LogingPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(LogingPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMRefreshUtils(LogingPresenter instance, LogingRefreshUtils mRefreshUtils) {
    instance.mRefreshUtils = mRefreshUtils;
  }
}
