/*
 * A Dagger factory that makes a new CameraPresenter with the provider's ImageManager on each get()
 * call; create wraps the provider.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  public CameraPresenter_Factory(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public CameraPresenter get() {
    return new CameraPresenter(imageManagerProvider.get());
  }

  public static Factory<CameraPresenter> create(Provider<ImageManager> imageManagerProvider) {
    return new CameraPresenter_Factory(imageManagerProvider);
  }
}
