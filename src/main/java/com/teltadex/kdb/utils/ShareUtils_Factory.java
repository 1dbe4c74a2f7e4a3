/*
 * Builds ShareUtils instances for Dagger. get() constructs one with the Application from
 * contextProvider, then sets its mImageManager field through ShareUtils_MembersInjector, taking a
 * fresh value from each provider on every call. create only wraps the two providers, and
 * newShareUtils only runs the constructor, leaving mImageManager unset.
 */
package com.teltadex.kdb.utils;

import android.app.Application;

import com.teltadex.kdb.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Application> contextProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  public ShareUtils_Factory(
      Provider<Application> contextProvider, Provider<ImageManager> mImageManagerProvider) {
    this.contextProvider = contextProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  @Override
  public ShareUtils get() {
    ShareUtils instance = new ShareUtils(contextProvider.get());
    // The field is set after the constructor returns, so the ShareUtils constructor cannot rely on
    // mImageManager.
    ShareUtils_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    return instance;
  }

  public static ShareUtils_Factory create(
      Provider<Application> contextProvider, Provider<ImageManager> mImageManagerProvider) {
    return new ShareUtils_Factory(contextProvider, mImageManagerProvider);
  }

  /** Proxies {@link ShareUtils#ShareUtils(Application)}. */
  public static ShareUtils newShareUtils(Application context) {
    return new ShareUtils(context);
  }
}
