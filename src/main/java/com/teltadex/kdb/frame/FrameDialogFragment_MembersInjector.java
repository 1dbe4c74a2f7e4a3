/*
 * Sets FrameDialogFragment's childFragmentInjector, the object that fragment returns from
 * fragmentInjector() to inject its child fragments. The provider is stored at construction and
 * read only in injectMembers, which passes its value to the static setter. The setter can also be
 * used on its own. Fragment here means android.app.Fragment, the type that field is declared with.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameDialogFragment_MembersInjector implements MembersInjector<FrameDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FrameDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FrameDialogFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(FrameDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
