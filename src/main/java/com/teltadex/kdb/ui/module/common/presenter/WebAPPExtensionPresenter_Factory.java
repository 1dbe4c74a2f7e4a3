/*
 * Builds WebAPPExtensionPresenter for Dagger. get creates a new presenter with the empty
 * constructor on every call, then fills mImageManager and shareUtils from their providers through
 * the static setters of WebAPPExtensionPresenter_MembersInjector.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAPPExtensionPresenter_Factory implements Factory<WebAPPExtensionPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public WebAPPExtensionPresenter_Factory(Provider<ImageManager> mImageManagerProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public WebAPPExtensionPresenter get() {
    WebAPPExtensionPresenter instance = newWebAPPExtensionPresenter();
    // Both fields are set before returning, so the caller receives a fully injected presenter.
    WebAPPExtensionPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    WebAPPExtensionPresenter_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    return instance;
  }

  public static Factory<WebAPPExtensionPresenter> create(Provider<ImageManager> mImageManagerProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new WebAPPExtensionPresenter_Factory(mImageManagerProvider, shareUtilsProvider);
  }

  public static WebAPPExtensionPresenter newWebAPPExtensionPresenter() {
    return new WebAPPExtensionPresenter();
  }
}
