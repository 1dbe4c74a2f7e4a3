/*
 * Assigns the mImageManager field of a ShareUtils from a provider. injectMembers fetches one
 * ImageManager on each call, and the static injectMImageManager is also called by
 * ShareUtils_Factory right after construction.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.manager.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareUtils_MembersInjector implements MembersInjector<ShareUtils> {
  private final Provider<ImageManager> mImageManagerProvider;

  public ShareUtils_MembersInjector(Provider<ImageManager> mImageManagerProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
  }

  public static MembersInjector<ShareUtils> create(Provider<ImageManager> mImageManagerProvider) {
    return new ShareUtils_MembersInjector(mImageManagerProvider);
  }

  @Override
  public void injectMembers(ShareUtils instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  public static void injectMImageManager(ShareUtils instance, ImageManager mImageManager) {
    // The field is written directly, so ShareUtils has to keep mImageManager non-private and
    // visible in this package.
    instance.mImageManager = mImageManager;
  }
}
