/*
 * Builds BindingTripartiteAccountPresenter instances for the dependency graph. It keeps one
 * Provider per injected field. Each get call constructs a fresh presenter and then fills its four
 * fields through the members injector's static methods. The static create method only wraps the
 * four providers.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingTripartiteAccountPresenter_Factory implements Factory<BindingTripartiteAccountPresenter> {
  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  public BindingTripartiteAccountPresenter_Factory(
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
   * Each call asks every provider again, so whether repositories are shared between presenters
   * depends on the providers. The fields are assigned after construction, so the constructor
   * cannot use them.
   */
  @Override
  public BindingTripartiteAccountPresenter get() {
    BindingTripartiteAccountPresenter instance = new BindingTripartiteAccountPresenter();
    BindingTripartiteAccountPresenter_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    BindingTripartiteAccountPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    BindingTripartiteAccountPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    BindingTripartiteAccountPresenter_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    return instance;
  }

  public static Factory<BindingTripartiteAccountPresenter> create(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider) {
    return new BindingTripartiteAccountPresenter_Factory(mLogingRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mRefreshUtilsProvider);
  }

  /**
   * Uses only the no-argument constructor, so the four injected fields stay null until something
   * injects them.
   */
  public static BindingTripartiteAccountPresenter newBindingTripartiteAccountPresenter() {
    return new BindingTripartiteAccountPresenter();
  }
}
