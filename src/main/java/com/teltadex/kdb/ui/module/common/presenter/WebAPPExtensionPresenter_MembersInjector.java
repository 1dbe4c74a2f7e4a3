/*
 * Sets the two injected fields of an existing WebAPPExtensionPresenter from providers.
 * injectMembers fetches one value from each provider per call and assigns it. The static setters
 * write the package-visible fields directly and are also used by WebAPPExtensionPresenter_Factory,
 * so renaming either field means changing both classes.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAPPExtensionPresenter_MembersInjector implements MembersInjector<WebAPPExtensionPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public WebAPPExtensionPresenter_MembersInjector(Provider<ImageManager> mImageManagerProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<WebAPPExtensionPresenter> create(
      Provider<ImageManager> mImageManagerProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new WebAPPExtensionPresenter_MembersInjector(mImageManagerProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(WebAPPExtensionPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Assigns the given value as is, with no check.
   */
  public static void injectMImageManager(WebAPPExtensionPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectShareUtils(WebAPPExtensionPresenter instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
