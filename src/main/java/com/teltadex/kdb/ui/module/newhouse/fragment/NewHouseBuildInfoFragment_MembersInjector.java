/*
 * Fills in the two members NewHouseBuildInfoFragment inherits from FrameFragment: a child-fragment
 * injector and a PrefManager. The providers are stored at construction and queried only inside
 * injectMembers, so each injection receives whatever instance the provider returns at that moment.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseBuildInfoFragment_MembersInjector implements MembersInjector<NewHouseBuildInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public NewHouseBuildInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<NewHouseBuildInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider) {
    return new NewHouseBuildInfoFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider);
  }

  /**
   * Delegates to FrameFragment's static injectors in a fixed order, child-fragment injector first
   * and PrefManager second; this injector sets nothing else on the instance.
   */
  @Override
  public void injectMembers(NewHouseBuildInfoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
  }
}
