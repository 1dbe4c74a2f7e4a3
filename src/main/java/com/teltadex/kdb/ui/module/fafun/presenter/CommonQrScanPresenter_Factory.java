/*
 * Factory that builds CommonQrScanPresenter instances, asking the provider for a Gson on each
 * get() call.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonQrScanPresenter_Factory implements Factory<CommonQrScanPresenter> {
  private final Provider<Gson> mGsonProvider;

  public CommonQrScanPresenter_Factory(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CommonQrScanPresenter get() {
    CommonQrScanPresenter instance = new CommonQrScanPresenter();
    // Construction and injection are separate steps because mGson is a field, not a constructor
    // argument.
    CommonQrScanPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<CommonQrScanPresenter> create(Provider<Gson> mGsonProvider) {
    return new CommonQrScanPresenter_Factory(mGsonProvider);
  }

  /**
   * Returns an instance with mGson still unset, so it must be injected before deal is called.
   */
  public static CommonQrScanPresenter newCommonQrScanPresenter() {
    return new CommonQrScanPresenter();
  }
}
