/*
 * Writes the promotion service and the preference manager into an existing
 * WeChatPromotionRepository. injectMembers pulls a fresh value from each stored provider and
 * applies the two static setters, which the factory also calls directly with its own providers.
 * create only stores the providers and resolves neither of them until injectMembers runs.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.WeChatPromotionService;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeChatPromotionRepository_MembersInjector
    implements MembersInjector<WeChatPromotionRepository> {
  private final Provider<WeChatPromotionService> mWeChatPromotionServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WeChatPromotionRepository_MembersInjector(
      Provider<WeChatPromotionService> mWeChatPromotionServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mWeChatPromotionServiceProvider = mWeChatPromotionServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public void injectMembers(WeChatPromotionRepository instance) {
    // The service is written before the preference manager; neither setter reads the other field,
    // so this order has no effect on the result.
    injectMWeChatPromotionService(instance, mWeChatPromotionServiceProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static MembersInjector<WeChatPromotionRepository> create(
      Provider<WeChatPromotionService> mWeChatPromotionServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new WeChatPromotionRepository_MembersInjector(
        mWeChatPromotionServiceProvider, mPrefManagerProvider);
  }

  public static void injectMWeChatPromotionService(
      WeChatPromotionRepository instance, WeChatPromotionService mWeChatPromotionService) {
    // Assigns without a null check, so a null value from the provider leaves the field null.
    instance.mWeChatPromotionService = mWeChatPromotionService;
  }

  public static void injectMPrefManager(WeChatPromotionRepository instance, PrefManager mPrefManager) {
    // Plain assignment into the package-visible field; the factory calls this directly after
    // construction.
    instance.mPrefManager = mPrefManager;
  }
}
