/*
 * Fills the four injected fields of a VideoChangeTextFragment. The base-class values go through
 * FrameFragment_MembersInjector, and the adapter and Gson go through this class's own static
 * helpers. Each provider is asked once per injectMembers call.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.video.adapter.VideoChangeTextAdapter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each field keeps the provider passed to the constructor and is asked again on every injection.
 */
public final class VideoChangeTextFragment_MembersInjector implements MembersInjector<VideoChangeTextFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<VideoChangeTextAdapter> mChangeTextAdapterProvider;

  private final Provider<Gson> mGsonProvider;

  public VideoChangeTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<VideoChangeTextAdapter> mChangeTextAdapterProvider,
      Provider<Gson> mGsonProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mChangeTextAdapterProvider = mChangeTextAdapterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<VideoChangeTextFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<VideoChangeTextAdapter> mChangeTextAdapterProvider,
      Provider<Gson> mGsonProvider) {
    return new VideoChangeTextFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mChangeTextAdapterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(VideoChangeTextFragment instance) {
    // The base-class fields are set first, then the fragment's own fields; each assignment stands
    // alone, so this order is not needed for correctness.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMChangeTextAdapter(instance, mChangeTextAdapterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Public and static, so another injector can set just this field without a provider.
   */
  public static void injectMChangeTextAdapter(
      VideoChangeTextFragment instance, VideoChangeTextAdapter mChangeTextAdapter) {
    instance.mChangeTextAdapter = mChangeTextAdapter;
  }

  /**
   * Sets only the Gson field; nothing else is touched.
   */
  public static void injectMGson(VideoChangeTextFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
