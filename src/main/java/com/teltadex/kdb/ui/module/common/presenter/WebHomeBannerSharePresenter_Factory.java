/*
 * Dagger factory for the share presenter. Each get() builds a new presenter from the Gson and
 * ImageManager its providers return at that moment, so whether those are shared depends on the
 * providers.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebHomeBannerSharePresenter_Factory implements Factory<WebHomeBannerSharePresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public WebHomeBannerSharePresenter_Factory(Provider<Gson> gsonProvider, Provider<ImageManager> imageManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public WebHomeBannerSharePresenter get() {
    return new WebHomeBannerSharePresenter(gsonProvider.get(), imageManagerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without calling them.
   */
  public static Factory<WebHomeBannerSharePresenter> create(Provider<Gson> gsonProvider, Provider<ImageManager> imageManagerProvider) {   
    return new WebHomeBannerSharePresenter_Factory(gsonProvider, imageManagerProvider);}
}
