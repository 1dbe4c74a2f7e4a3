/*
 * Builds WelcomePresenter instances for Dagger. It holds one provider per injected dependency. On
 * each request it creates a presenter and fills it through the members injector's static setters,
 * one per field.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields are stored unchanged and read only inside get().
 */
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public WelcomePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Each call builds a new presenter and asks every provider again, so instances and lookups are
    // never cached here. Dependencies are assigned in the order the presenter declares its fields,
    // reusing the injector's static setters.
    WelcomePresenter instance = new WelcomePresenter();
    WelcomePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WelcomePresenter_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    WelcomePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    WelcomePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    WelcomePresenter_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    WelcomePresenter_MembersInjector.injectHostSelectionInterceptor(instance, hostSelectionInterceptorProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static Factory<WelcomePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new WelcomePresenter_Factory(mCommonRepositoryProvider, mLogingRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mLocationUtilProvider, hostSelectionInterceptorProvider);
  }

  /**
   * Returns a bare presenter with no fields injected; its collaborators stay null until members
   * injection runs.
   */
  public static WelcomePresenter newWelcomePresenter() {
    return new WelcomePresenter();
  }
}
