/*
 * Builds CommonMultiImageSharePresenter instances for Dagger. get() calls the no-argument
 * constructor and then sets the image manager through the members injector, because that
 * dependency is a field rather than a constructor argument.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMultiImageSharePresenter_Factory implements Factory<CommonMultiImageSharePresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  public CommonMultiImageSharePresenter_Factory(Provider<ImageManager> imageManagerProvider) {  
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public CommonMultiImageSharePresenter get() {  
    CommonMultiImageSharePresenter instance = new CommonMultiImageSharePresenter();
    CommonMultiImageSharePresenter_MembersInjector.injectImageManager(instance, imageManagerProvider.get());
    return instance;
  }

  public static Factory<CommonMultiImageSharePresenter> create(Provider<ImageManager> imageManagerProvider) {  
    return new CommonMultiImageSharePresenter_Factory(imageManagerProvider);
  }

  /**
   * Creates a presenter without setting its image manager, so that field stays null until
   * something injects it.
   */
  public static CommonMultiImageSharePresenter newCommonMultiImageSharePresenter() {  
    return new CommonMultiImageSharePresenter();
  }
}
