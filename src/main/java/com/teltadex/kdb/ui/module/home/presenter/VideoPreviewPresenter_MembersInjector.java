/*
 * Sets the two field-injected dependencies, mLookVideoRepository and mPrefManager, on an existing
 * VideoPreviewPresenter. injectMembers draws one value from each provider and passes it to the
 * matching static setter. VideoPreviewPresenter_Factory calls the same setters right after
 * construction.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPreviewPresenter_MembersInjector
    implements MembersInjector<VideoPreviewPresenter> {
  private final Provider<LookVideoRepository> mLookVideoRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public VideoPreviewPresenter_MembersInjector(
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mLookVideoRepositoryProvider = mLookVideoRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<VideoPreviewPresenter> create(
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new VideoPreviewPresenter_MembersInjector(
        mLookVideoRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * The order does not matter because each setter writes its own field.
   */
  @Override
  public void injectMembers(VideoPreviewPresenter instance) {
    injectMLookVideoRepository(instance, mLookVideoRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Plain field write, so the field must stay package-visible; any earlier value is replaced.
   */
  public static void injectMLookVideoRepository(
      VideoPreviewPresenter instance, LookVideoRepository mLookVideoRepository) {
    instance.mLookVideoRepository = mLookVideoRepository;
  }

  public static void injectMPrefManager(VideoPreviewPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
