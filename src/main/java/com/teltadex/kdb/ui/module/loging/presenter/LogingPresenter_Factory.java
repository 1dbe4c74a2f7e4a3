/*
 * Dagger factory that creates a LogingPresenter with its no-argument constructor and then fills
 * its four @Inject fields through the static setters of LogingPresenter_MembersInjector. Each
 * get() builds a new instance and asks every provider again, so any sharing of dependencies is up
 * to the providers.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogingPresenter_Factory implements Factory<LogingPresenter> {
  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  public LogingPresenter_Factory(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
  }

  @Override
  public LogingPresenter get() {
    // The constructor takes no arguments, so every dependency arrives through field injection
    // after construction.
    LogingPresenter instance = new LogingPresenter();
    LogingPresenter_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    LogingPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    LogingPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    LogingPresenter_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static Factory<LogingPresenter> create(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    return new LogingPresenter_Factory(
        mLogingRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mRefreshUtilsProvider);
  }

  /**
   * Returns a bare presenter whose four dependency fields stay null until something injects them.
   */
  public static LogingPresenter newLogingPresenter() {
    return new LogingPresenter();
  }
}
