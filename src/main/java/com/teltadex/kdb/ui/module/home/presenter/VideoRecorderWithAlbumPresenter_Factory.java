/*
 * Dagger factory that builds the presenter from three providers. Each get() call asks every
 * provider for a value and returns a new presenter. create wraps the providers in a factory, and
 * the static proxy builds a presenter directly from ready instances.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecorderWithAlbumPresenter_Factory implements Factory<VideoRecorderWithAlbumPresenter> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved each time get runs,
   * in the constructor's argument order.
   */
  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public VideoRecorderWithAlbumPresenter_Factory(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public VideoRecorderWithAlbumPresenter get() {
    return new VideoRecorderWithAlbumPresenter(
        lookVideoRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        fileManagerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static Factory<VideoRecorderWithAlbumPresenter> create(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new VideoRecorderWithAlbumPresenter_Factory(
        lookVideoRepositoryProvider, memberRepositoryProvider, fileManagerProvider);
  }

  /** Proxies {@link VideoRecorderWithAlbumPresenter#VideoRecorderWithAlbumPresenter(LookVideoRepository, MemberRepository, FileManager)}. */
  public static VideoRecorderWithAlbumPresenter newVideoRecorderWithAlbumPresenter(
      LookVideoRepository lookVideoRepository,
      MemberRepository memberRepository,
      FileManager fileManager) {
    return new VideoRecorderWithAlbumPresenter(lookVideoRepository, memberRepository, fileManager);
  }
}
