/*
 * Builds WebPosterSharePresenter for Dagger using both injection styles. get() passes four
 * provider values to the presenter's constructor, then assigns the file manager and promotion
 * repository through WebPosterSharePresenter_MembersInjector. create takes those last two
 * providers in the opposite order to the constructor and passes them back in constructor order.
 * newWebPosterSharePresenter does only the constructor step, leaving the two field-injected
 * dependencies null.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPosterSharePresenter_Factory implements Factory<WebPosterSharePresenter> {
  /**
   * The first four providers feed the constructor, and the last two feed field injection.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public WebPosterSharePresenter_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  @Override
  public WebPosterSharePresenter get() {
    // Constructor arguments are resolved in parameter order: image manager, preferences, house
    // repository, then the IM utility.
    WebPosterSharePresenter instance =
        new WebPosterSharePresenter(
            imageManagerProvider.get(),
            prefManagerProvider.get(),
            houseRepositoryProvider.get(),
            imSendMessageUtilProvider.get());
    // Field injection follows construction, so both fields are null during the constructor and set
    // before the instance is returned.
    WebPosterSharePresenter_MembersInjector.injectMFileManager(
        instance, mFileManagerProvider.get());
    WebPosterSharePresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  /**
   * The parameter list ends with the repository and then the file manager, while the constructor
   * expects the file manager first. The body passes them by name, and their distinct types mean a
   * mix-up would not compile.
   */
  public static WebPosterSharePresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new WebPosterSharePresenter_Factory(
        imageManagerProvider,
        prefManagerProvider,
        houseRepositoryProvider,
        imSendMessageUtilProvider,
        mFileManagerProvider,
        mWeChatPromotionRepositoryProvider);
  }

  /**
   * Skips field injection, so the returned presenter has no file manager or promotion repository
   * until they are set separately.
   */
  public static WebPosterSharePresenter newWebPosterSharePresenter(
      ImageManager imageManager,
      PrefManager prefManager,
      HouseRepository houseRepository,
      IMSendMessageUtil imSendMessageUtil) {
    return new WebPosterSharePresenter(imageManager, prefManager, houseRepository, imSendMessageUtil);
  }
}
