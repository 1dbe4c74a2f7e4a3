/*
 * Fills FildownloadUtils' three injectable fields from providers. injectMembers asks each provider
 * for a value and stores it, and the static inject methods let FildownloadUtils_Factory set fields
 * on an instance it has just built without creating an injector.
 */
package com.teltadex.kdb.ui.module.video.utils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FildownloadUtils_MembersInjector implements MembersInjector<FildownloadUtils> {
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public FildownloadUtils_MembersInjector(
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mFileManagerProvider = mFileManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<FildownloadUtils> create(
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new FildownloadUtils_MembersInjector(
        mFileManagerProvider, mImageManagerProvider, mMemberRepositoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether values are shared depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(FildownloadUtils instance) {
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because the fields are package-private and this class
   * is in the same package as FildownloadUtils.
   */
  public static void injectMFileManager(FildownloadUtils instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMImageManager(FildownloadUtils instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  /**
   * Same direct assignment for the repository that the batch download methods read member details
   * from.
   */
  public static void injectMMemberRepository(
      FildownloadUtils instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
