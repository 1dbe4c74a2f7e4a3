/*
 * Fills a ShareVideoFragment's injected fields from two providers. Both assignments go through the
 * static helpers of FrameFragment_MembersInjector, so this class declares no injection helpers of
 * its own.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareVideoFragment_MembersInjector implements MembersInjector<ShareVideoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public ShareVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor; it keeps the two providers unchanged for
   * later injectMembers calls.
   */
  public static MembersInjector<ShareVideoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new ShareVideoFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(ShareVideoFragment instance) {
    // Each injectMembers call asks each provider once, so whether the fragment gets a shared or a
    // fresh instance depends on how that provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
  }
}
