/*
 * Dependency-injection factory that builds FildownloadUtils in two steps: it calls the empty
 * constructor, then fills the three fields through FildownloadUtils_MembersInjector using values
 * from the providers held by this factory.
 */
package com.teltadex.kdb.ui.module.video.utils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FildownloadUtils_Factory implements Factory<FildownloadUtils> {
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public FildownloadUtils_Factory(
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mFileManagerProvider = mFileManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public FildownloadUtils get() {
    // Field injection has to follow construction because the constructor takes no arguments; the
    // order of the three inject calls does not matter since each sets a separate field.
    FildownloadUtils instance = newFildownloadUtils();
    FildownloadUtils_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    FildownloadUtils_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FildownloadUtils_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Providers arrive here in a different order from the constructor (member repository first) and
   * are reordered when passed on, so callers must follow this method's parameter order.
   */
  public static FildownloadUtils_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new FildownloadUtils_Factory(
        mFileManagerProvider, mImageManagerProvider, mMemberRepositoryProvider);
  }

  /**
   * Returns an instance with no fields set; callers must inject it before use.
   */
  public static FildownloadUtils newFildownloadUtils() {
    return new FildownloadUtils();
  }
}
