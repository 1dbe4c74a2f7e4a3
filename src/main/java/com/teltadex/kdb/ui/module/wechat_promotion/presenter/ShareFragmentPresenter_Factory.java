/*
 * Builds ShareFragmentPresenter by constructor injection: get() reads one value from each of the
 * three providers, in the constructor's parameter order, and passes them to a new presenter. Each
 * call to get() makes a new instance, so any reuse under the activity scope has to come from
 * whoever holds this factory.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFragmentPresenter_Factory implements Factory<ShareFragmentPresenter> {
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public ShareFragmentPresenter_Factory(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ShareFragmentPresenter get() {
    return new ShareFragmentPresenter(
        weChatPromotionRepositoryProvider.get(),
        imageManagerProvider.get(),
        commonRepositoryProvider.get());
  }

  /**
   * Returns the Factory interface type; the arguments keep the constructor's order, so nothing is
   * reordered here.
   */
  public static Factory<ShareFragmentPresenter> create(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ShareFragmentPresenter_Factory(
        weChatPromotionRepositoryProvider, imageManagerProvider, commonRepositoryProvider);
  }
}
