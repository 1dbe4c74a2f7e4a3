/*
 * Sets WebHouseBookSharePresenter's single injected field, the repository. injectMembers fetches a
 * value from the stored provider and delegates to the static injectMRepository, which the factory
 * also calls directly; the field is written without any null check.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebHouseBookSharePresenter_MembersInjector
    implements MembersInjector<WebHouseBookSharePresenter> {
  private final Provider<WeChatPromotionRepository> mRepositoryProvider;

  public WebHouseBookSharePresenter_MembersInjector(
      Provider<WeChatPromotionRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<WebHouseBookSharePresenter> create(
      Provider<WeChatPromotionRepository> mRepositoryProvider) {
    return new WebHouseBookSharePresenter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(WebHouseBookSharePresenter instance) {
    // Each call asks the provider again, so reinjecting may swap in a different repository unless
    // the provider is scoped.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      WebHouseBookSharePresenter instance, WeChatPromotionRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
