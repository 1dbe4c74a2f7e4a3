/*
 * Supplies OpenVipDialog's injected members; its only member is the child fragment injector, which
 * is set through FrameDialogFragment's injector helper.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenVipDialog_MembersInjector
  implements MembersInjector<OpenVipDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OpenVipDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OpenVipDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OpenVipDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OpenVipDialog instance) {
    // Calls the provider's get on each injection, so every instance receives whatever the provider
    // returns at that moment.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
