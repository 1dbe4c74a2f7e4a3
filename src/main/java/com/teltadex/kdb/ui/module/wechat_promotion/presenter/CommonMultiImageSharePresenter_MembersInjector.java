/*
 * Sets the image manager field on an already constructed CommonMultiImageSharePresenter.
 * injectMembers takes the value from a stored provider, while the static injectImageManager takes
 * it directly and is also called by the factory.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMultiImageSharePresenter_MembersInjector implements MembersInjector<CommonMultiImageSharePresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  public CommonMultiImageSharePresenter_MembersInjector(Provider<ImageManager> imageManagerProvider) {  
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<CommonMultiImageSharePresenter> create(Provider<ImageManager> imageManagerProvider) {  
      return new CommonMultiImageSharePresenter_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(CommonMultiImageSharePresenter instance) {  
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class shares the
   * presenter's package.
   */
  public static void injectImageManager(CommonMultiImageSharePresenter instance, ImageManager imageManager) {  
    instance.imageManager = imageManager;
  }
}
