/*
 * Builds a DouYinMakeVideoPresenter in two steps. First it calls the no-argument constructor, then
 * it fills six dependency fields through the static setters of
 * DouYinMakeVideoPresenter_MembersInjector, each taken from its own Provider. Every get() call
 * creates a new presenter and calls each provider's get() once. Whether presenters share a
 * dependency object therefore depends only on the providers passed in.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.utils.CameraFileUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouYinMakeVideoPresenter_Factory implements Factory<DouYinMakeVideoPresenter> {
  /**
   * Providers are only stored here; none is queried until get() runs, so constructing the factory
   * costs nothing and triggers no dependency creation.
   */
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CameraFileUtils> cameraFileUtilsProvider;

  public DouYinMakeVideoPresenter_Factory(
      Provider<FileManager> mFileManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CameraFileUtils> cameraFileUtilsProvider) {
    this.mFileManagerProvider = mFileManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.cameraFileUtilsProvider = cameraFileUtilsProvider;
  }

  @Override
  public DouYinMakeVideoPresenter get() {
    // The presenter starts with all six dependency fields unset. They become usable only after the
    // six injection calls below, so the presenter must not be handed out before this method
    // returns.
    DouYinMakeVideoPresenter instance = new DouYinMakeVideoPresenter();
    // Each provider is queried once, in this order. If one throws, the presenter is discarded with
    // only the earlier fields set, and no instance is returned.
    DouYinMakeVideoPresenter_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    DouYinMakeVideoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    DouYinMakeVideoPresenter_MembersInjector.injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
    DouYinMakeVideoPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    DouYinMakeVideoPresenter_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    DouYinMakeVideoPresenter_MembersInjector.injectCameraFileUtils(instance, cameraFileUtilsProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor, but typed as the Factory interface so callers depend only on
   * get().
   */
  public static Factory<DouYinMakeVideoPresenter> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CameraFileUtils> cameraFileUtilsProvider) {
    return new DouYinMakeVideoPresenter_Factory(mFileManagerProvider, mCommonRepositoryProvider, mDouYinRepositoryProvider, mImageManagerProvider, mShareUtilsProvider, cameraFileUtilsProvider);
  }

  /**
   * Returns a presenter with none of the six fields injected. Passing it through
   * DouYinMakeVideoPresenter_MembersInjector.injectMembers fills them.
   */
  public static DouYinMakeVideoPresenter newDouYinMakeVideoPresenter() {
    return new DouYinMakeVideoPresenter();
  }
}
