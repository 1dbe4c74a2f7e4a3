/*
 * Fills the two dependencies SmallStoreHouseFragment inherits from FrameFragment, a child fragment
 * injector and a PrefManager. It reads each provider and hands the value to the static setters of
 * FrameFragment_MembersInjector.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreHouseFragment_MembersInjector implements MembersInjector<SmallStoreHouseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public SmallStoreHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<SmallStoreHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new SmallStoreHouseFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(SmallStoreHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
  }
}
