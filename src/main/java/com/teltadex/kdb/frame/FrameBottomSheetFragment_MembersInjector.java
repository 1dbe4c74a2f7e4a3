/*
 * Sets the childFragmentInjector field of FrameBottomSheetFragment from a single provider. The
 * provider is kept by the constructor or create and is read only when injectMembers runs. The
 * static injectChildFragmentInjector does the assignment and can also be called directly. Fragment
 * here is android.app.Fragment, not the support class.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameBottomSheetFragment_MembersInjector implements MembersInjector<FrameBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FrameBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameBottomSheetFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Calls get() on every invocation rather than keeping the first result.
   */
  @Override
  public void injectMembers(FrameBottomSheetFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(FrameBottomSheetFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
