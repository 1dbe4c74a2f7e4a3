/*
 * The Dagger members injector for the VIP dialog. The dialog declares no injected members of its
 * own, so injectMembers only hands the instance to the FrameDialogFragment injector. It passes
 * along a child fragment injector fetched from the provider.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustOpenVipDialog_MembersInjector
    implements MembersInjector<CustOpenVipDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CustOpenVipDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CustOpenVipDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CustOpenVipDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CustOpenVipDialog instance) {
    // The provider is queried on every injection, not once at construction.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
