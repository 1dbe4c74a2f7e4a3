/*
 * Fills CommonQrScanPresenter's Gson field from a provider, either through injectMembers or
 * through the static injectMGson that the factory calls.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonQrScanPresenter_MembersInjector implements MembersInjector<CommonQrScanPresenter> {
  private final Provider<Gson> mGsonProvider;

  public CommonQrScanPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CommonQrScanPresenter> create(Provider<Gson> mGsonProvider) {
    return new CommonQrScanPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(CommonQrScanPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(CommonQrScanPresenter instance, Gson mGson) {
    // Writes the package-private field directly, which requires this class to share the
    // presenter's package.
    instance.mGson = mGson;
  }
}
