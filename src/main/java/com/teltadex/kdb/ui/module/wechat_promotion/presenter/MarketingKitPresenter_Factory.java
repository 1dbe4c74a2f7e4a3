/*
 * Supplies MarketingKitPresenter instances for Dagger, asking the provider for the repository on
 * each get() call and passing it to the presenter's constructor.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingKitPresenter_Factory implements Factory<MarketingKitPresenter> {
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  public MarketingKitPresenter_Factory(Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider) {  
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
  }

  @Override
  public MarketingKitPresenter get() {  
    return new MarketingKitPresenter(weChatPromotionRepositoryProvider.get());
  }

  public static Factory<MarketingKitPresenter> create(Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider) {  
    return new MarketingKitPresenter_Factory(weChatPromotionRepositoryProvider);
  }
}
