/*
 * Injects a WebPosterSharePresenter's FileManager and WeChatPromotionRepository fields from two
 * Dagger providers. The constructor or create keeps the providers, then each injectMembers call
 * takes one value from each and passes it to the matching static setter, which assigns the
 * presenter's field. The static setters can also be called on their own to set a single field.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPosterSharePresenter_MembersInjector implements MembersInjector<WebPosterSharePresenter> {
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public WebPosterSharePresenter_MembersInjector(
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.mFileManagerProvider = mFileManagerProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  public static MembersInjector<WebPosterSharePresenter> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new WebPosterSharePresenter_MembersInjector(
        mFileManagerProvider, mWeChatPromotionRepositoryProvider);
  }

  @Override
  public void injectMembers(WebPosterSharePresenter instance) {
    // The providers are queried on every injectMembers call, so whether two presenters get the
    // same instance depends on how each binding is scoped.
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
  }

  public static void injectMFileManager(
      WebPosterSharePresenter instance, FileManager mFileManager) {
    // The field is assigned directly, so it must stay non-private and in this package for this to
    // compile.
    instance.mFileManager = mFileManager;
  }

  public static void injectMWeChatPromotionRepository(
      WebPosterSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }
}
