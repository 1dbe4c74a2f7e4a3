/*
 * Fills the six dependency fields of an existing DouYinMakeVideoPresenter. injectMembers pulls one
 * value from each stored Provider and hands it to a static per-field setter. The same static
 * setters are called directly by DouYinMakeVideoPresenter_Factory when it builds a new presenter.
 * Because the setters write the fields directly, those fields must not be private and the
 * presenter must stay in this package.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.utils.CameraFileUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouYinMakeVideoPresenter_MembersInjector implements MembersInjector<DouYinMakeVideoPresenter> {
  /**
   * Held unresolved until injectMembers runs; each call queries every provider again.
   */
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CameraFileUtils> cameraFileUtilsProvider;

  public DouYinMakeVideoPresenter_MembersInjector(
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

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DouYinMakeVideoPresenter> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CameraFileUtils> cameraFileUtilsProvider) {
    return new DouYinMakeVideoPresenter_MembersInjector(mFileManagerProvider, mCommonRepositoryProvider, mDouYinRepositoryProvider, mImageManagerProvider, mShareUtilsProvider, cameraFileUtilsProvider);
  }

  @Override
  public void injectMembers(DouYinMakeVideoPresenter instance) {
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectCameraFileUtils(instance, cameraFileUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null clears the dependency.
   */
  public static void injectMFileManager(DouYinMakeVideoPresenter instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMCommonRepository(DouYinMakeVideoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMDouYinRepository(DouYinMakeVideoPresenter instance,
      DouYinRepository mDouYinRepository) {
    instance.mDouYinRepository = mDouYinRepository;
  }

  public static void injectMImageManager(DouYinMakeVideoPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMShareUtils(DouYinMakeVideoPresenter instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * Like the other setters, this only assigns; any dependency between the six fields is not
   * enforced here.
   */
  public static void injectCameraFileUtils(DouYinMakeVideoPresenter instance,
      CameraFileUtils cameraFileUtils) {
    instance.cameraFileUtils = cameraFileUtils;
  }
}
