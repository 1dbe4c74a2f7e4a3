/*
 * Dagger factory that builds UseFdOrAnbiUtils. get() runs the no-arg constructor first, then
 * fetches the three dependencies from their providers and writes them into the instance through
 * the static setters of UseFdOrAnbiUtils_MembersInjector. Each get() call builds a new instance
 * and queries every provider again; this class caches nothing.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseFdOrAnbiUtils_Factory implements Factory<UseFdOrAnbiUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<TouchPackUtil> touchPackUtilProvider;

  public UseFdOrAnbiUtils_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<TouchPackUtil> touchPackUtilProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
    this.touchPackUtilProvider = touchPackUtilProvider;
  }

  @Override
  public UseFdOrAnbiUtils get() {
    // Fields are injected after construction, so the constructor cannot see any of the
    // dependencies.
    UseFdOrAnbiUtils instance = new UseFdOrAnbiUtils();
    UseFdOrAnbiUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    UseFdOrAnbiUtils_MembersInjector.injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    UseFdOrAnbiUtils_MembersInjector.injectTouchPackUtil(instance, touchPackUtilProvider.get());
    return instance;
  }

  /**
   * create takes the VipAndAnbiPayUtils provider first, while the constructor takes
   * CommonRepository first; the call below passes the arguments by name in the constructor's
   * order.
   */
  public static UseFdOrAnbiUtils_Factory create(
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TouchPackUtil> touchPackUtilProvider) {
    return new UseFdOrAnbiUtils_Factory(mCommonRepositoryProvider, mVipAndAnbiPayUtilsProvider, touchPackUtilProvider);
  }

  /**
   * Returns an instance with its three fields left unset.
   */
  public static UseFdOrAnbiUtils newUseFdOrAnbiUtils() {
    return new UseFdOrAnbiUtils();
  }
}
