/*
 * A Dagger members injector for UseFdOrAnbiDialog. It holds a provider for the child fragment
 * injector. On injectMembers it fetches a value from that provider and passes it to
 * FrameDialogFragment_MembersInjector, which sets it on the instance. create is a static factory
 * that does the same as the constructor.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UseFdOrAnbiDialog_MembersInjector implements MembersInjector<UseFdOrAnbiDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UseFdOrAnbiDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UseFdOrAnbiDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UseFdOrAnbiDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UseFdOrAnbiDialog instance) {
    // The provider is queried on every injection, so whether instances are shared is up to whoever
    // supplies it.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
