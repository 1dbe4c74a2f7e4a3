/*
 * Fills a WelcomePresenter's injected fields from providers for Dagger. It can inject a whole
 * instance at once or set one field at a time through static methods, which the factory also
 * calls. Each static setter writes a package-visible field directly, which is why this class sits
 * in the presenter's package.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are held unchanged, and each one is read once per injectMembers call.
 */
public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public WelcomePresenter_MembersInjector(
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

  public static MembersInjector<WelcomePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new WelcomePresenter_MembersInjector(mCommonRepositoryProvider, mLogingRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mLocationUtilProvider, hostSelectionInterceptorProvider);
  }

  /**
   * Asks every provider for a value on each call and assigns the six fields in declaration order,
   * overwriting any values already set.
   */
  @Override
  public void injectMembers(WelcomePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    injectHostSelectionInterceptor(instance, hostSelectionInterceptorProvider.get());
  }

  /**
   * Assigns the value as given, without any null check, so a null from a provider leaves the field
   * null.
   */
  public static void injectMCommonRepository(WelcomePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMLogingRepository(WelcomePresenter instance,
      LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  public static void injectMMemberRepository(WelcomePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Same direct assignment, without checks, for the preferences manager.
   */
  public static void injectMPrefManager(WelcomePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMLocationUtil(WelcomePresenter instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }

  /**
   * Sets the interceptor that getDynamicDomain later uses to switch the request host.
   */
  public static void injectHostSelectionInterceptor(WelcomePresenter instance,
      HostSelectionInterceptor hostSelectionInterceptor) {
    instance.hostSelectionInterceptor = hostSelectionInterceptor;
  }
}
