/*
 * Fills a VideoItemFragment's injected fields: the two base-class values through
 * FrameFragment_MembersInjector, then the presenter through this class's own static helper. Each
 * provider is asked once per injectMembers call.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.video.presenter.VideoItemFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoItemFragment_MembersInjector implements MembersInjector<VideoItemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Supplies the presenter; the fragment gets whatever instance the provider gives on each
   * injection.
   */
  private final Provider<VideoItemFragmentPresenter> mFragmentPresenterProvider;

  public VideoItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<VideoItemFragmentPresenter> mFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mFragmentPresenterProvider = mFragmentPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<VideoItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<VideoItemFragmentPresenter> mFragmentPresenterProvider) {
    return new VideoItemFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(VideoItemFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // The presenter is assigned last, after the base-class fields.
    injectMFragmentPresenter(instance, mFragmentPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter field can be set without a provider.
   */
  public static void injectMFragmentPresenter(
      VideoItemFragment instance, VideoItemFragmentPresenter mFragmentPresenter) {
    instance.mFragmentPresenter = mFragmentPresenter;
  }
}
