/*
 * Builds WebHouseBookSharePresenter for Dagger: each get() constructs the presenter with its empty
 * constructor, then sets its repository field through WebHouseBookSharePresenter_MembersInjector.
 * newWebHouseBookSharePresenter skips that step and leaves the repository null.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebHouseBookSharePresenter_Factory implements Factory<WebHouseBookSharePresenter> {
  private final Provider<WeChatPromotionRepository> mRepositoryProvider;

  public WebHouseBookSharePresenter_Factory(
      Provider<WeChatPromotionRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public WebHouseBookSharePresenter get() {
    // The repository is null until the next statement assigns it from the provider.
    WebHouseBookSharePresenter instance = new WebHouseBookSharePresenter();
    WebHouseBookSharePresenter_MembersInjector.injectMRepository(
        instance, mRepositoryProvider.get());
    return instance;
  }

  public static Factory<WebHouseBookSharePresenter> create(
      Provider<WeChatPromotionRepository> mRepositoryProvider) {
    return new WebHouseBookSharePresenter_Factory(mRepositoryProvider);
  }

  public static WebHouseBookSharePresenter newWebHouseBookSharePresenter() {
    return new WebHouseBookSharePresenter();
  }
}
