/*
 * Creates WeChatPromotionRepository instances. get() calls the empty constructor and then writes
 * the service and the preference manager through the members injector's static methods, so the
 * returned instance has both fields set. Each get() call asks both providers again.
 * newWeChatPromotionRepository only runs the constructor and leaves both fields null.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.WeChatPromotionService;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatPromotionRepository_Factory
    implements Factory<WeChatPromotionRepository> {
  private final Provider<WeChatPromotionService> mWeChatPromotionServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WeChatPromotionRepository_Factory(
      Provider<WeChatPromotionService> mWeChatPromotionServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mWeChatPromotionServiceProvider = mWeChatPromotionServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public WeChatPromotionRepository get() {
    // The constructor takes nothing, so both dependencies can only arrive through the field writes
    // that follow.
    WeChatPromotionRepository instance = new WeChatPromotionRepository();
    WeChatPromotionRepository_MembersInjector.injectMWeChatPromotionService(
        instance, mWeChatPromotionServiceProvider.get());
    WeChatPromotionRepository_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static Factory<WeChatPromotionRepository> create(
      Provider<WeChatPromotionService> mWeChatPromotionServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new WeChatPromotionRepository_Factory(
        mWeChatPromotionServiceProvider, mPrefManagerProvider);
  }

  /** Proxies {@link WeChatPromotionRepository#WeChatPromotionRepository()}. */
  public static WeChatPromotionRepository newWeChatPromotionRepository() {
    return new WeChatPromotionRepository();
  }
}
