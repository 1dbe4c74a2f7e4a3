/*
 * Injects a NewHouseCoopRuleFragment by filling the two fields it inherits from FrameFragment: the
 * child fragment injector and the PrefManager. The providers are stored at construction and read
 * again on each injectMembers call, so the injected objects are shared only if the providers hand
 * back the same instances.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseCoopRuleFragment_MembersInjector implements MembersInjector<NewHouseCoopRuleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public NewHouseCoopRuleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<NewHouseCoopRuleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new NewHouseCoopRuleFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider);
  }

  /**
   * Both fields are set through FrameFragment's injector helpers, because the fragment declares no
   * injected fields of its own.
   */
  @Override
  public void injectMembers(NewHouseCoopRuleFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
  }
}
