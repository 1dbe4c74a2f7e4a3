/*
 * Builds VideoPreviewPresenter objects for Dagger. get() calls the constructor with the member
 * repository, look video repository, image manager and file manager. It then sets
 * mLookVideoRepository and mPrefManager on the new instance through
 * VideoPreviewPresenter_MembersInjector. One provider serves both the constructor's repository and
 * the mLookVideoRepository field. create wraps the five providers, and newVideoPreviewPresenter
 * only calls the constructor.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPreviewPresenter_Factory implements Factory<VideoPreviewPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Feeds both the constructor argument and the field; get() calls it twice, so the two references
   * match only if the provider returns the same object each time.
   */
  private final Provider<LookVideoRepository> mLookVideoRepositoryAndLookVideoRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public VideoPreviewPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryAndLookVideoRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mLookVideoRepositoryAndLookVideoRepositoryProvider =
        mLookVideoRepositoryAndLookVideoRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Each call returns a new presenter whose fields are injected before it is handed out, so the
   * ON_CREATE handler can read mPrefManager.
   */
  @Override
  public VideoPreviewPresenter get() {
    VideoPreviewPresenter instance =
        new VideoPreviewPresenter(
            memberRepositoryProvider.get(),
            mLookVideoRepositoryAndLookVideoRepositoryProvider.get(),
            imageManagerProvider.get(),
            fileManagerProvider.get());
    VideoPreviewPresenter_MembersInjector.injectMLookVideoRepository(
        instance, mLookVideoRepositoryAndLookVideoRepositoryProvider.get());
    VideoPreviewPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static Factory<VideoPreviewPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryAndLookVideoRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new VideoPreviewPresenter_Factory(
        memberRepositoryProvider,
        mLookVideoRepositoryAndLookVideoRepositoryProvider,
        imageManagerProvider,
        fileManagerProvider,
        mPrefManagerProvider);
  }

  /**
   * Leaves mLookVideoRepository and mPrefManager null, and configLookVideoModel dereferences
   * mPrefManager, so a caller must inject them before ON_CREATE.
   */
  public static VideoPreviewPresenter newVideoPreviewPresenter(
      MemberRepository memberRepository,
      LookVideoRepository lookVideoRepository,
      ImageManager imageManager,
      FileManager fileManager) {
    return new VideoPreviewPresenter(
        memberRepository, lookVideoRepository, imageManager, fileManager);
  }
}
