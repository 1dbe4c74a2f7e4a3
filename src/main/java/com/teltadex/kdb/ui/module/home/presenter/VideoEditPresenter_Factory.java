/*
 * Builds VideoEditPresenter objects for Dagger from six providers. get() draws one value from each
 * of five providers to call the constructor. It then draws a member repository and writes it into
 * the new presenter through VideoEditPresenter_MembersInjector, so that field is set only after
 * the constructor has returned. create wraps the providers in a new factory, and
 * newVideoEditPresenter calls the constructor with ready values and sets no field.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.home.widget.AudioRecordHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditPresenter_Factory implements Factory<VideoEditPresenter> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AudioRecordHelper> audioRecordHelperProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Not a constructor argument: its value goes into the presenter's mMemberRepository field after
   * construction.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public VideoEditPresenter_Factory(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AudioRecordHelper> audioRecordHelperProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.audioRecordHelperProvider = audioRecordHelperProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Each call builds a fresh presenter and calls get() on every provider once, so the providers
   * decide whether dependencies are shared between presenters.
   */
  @Override
  public VideoEditPresenter get() {
    VideoEditPresenter instance =
        new VideoEditPresenter(
            fileManagerProvider.get(),
            imageManagerProvider.get(),
            audioRecordHelperProvider.get(),
            lookVideoRepositoryProvider.get(),
            gsonProvider.get());
    // Runs after the constructor, so code inside the VideoEditPresenter constructor sees
    // mMemberRepository still unset.
    VideoEditPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static Factory<VideoEditPresenter> create(
      Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AudioRecordHelper> audioRecordHelperProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new VideoEditPresenter_Factory(
        fileManagerProvider,
        imageManagerProvider,
        audioRecordHelperProvider,
        lookVideoRepositoryProvider,
        gsonProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Skips the member injection that get() does, so a caller using this must set mMemberRepository
   * itself if the presenter needs it.
   */
  public static VideoEditPresenter newVideoEditPresenter(
      FileManager fileManager,
      ImageManager imageManager,
      AudioRecordHelper audioRecordHelper,
      LookVideoRepository lookVideoRepository,
      Gson gson) {
    return new VideoEditPresenter(
        fileManager, imageManager, audioRecordHelper, lookVideoRepository, gson);
  }
}
