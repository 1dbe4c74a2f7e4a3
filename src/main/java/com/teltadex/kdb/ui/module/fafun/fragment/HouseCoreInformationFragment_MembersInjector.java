/*
 * Sets the fragment's injected fields from two providers. The child-fragment injector goes through
 * the base-class injector, then the presenter is written straight into the fragment's field.
 * injectMembers must finish before anything calls the presenter, for example
 * onClickCallOwnerPhone.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameBottomSheetFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseCoreInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseCoreInformationFragment_MembersInjector implements MembersInjector<HouseCoreInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseCoreInfoPresenter> houseCoreInfoPresenterProvider;

  public HouseCoreInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseCoreInfoPresenter> houseCoreInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseCoreInfoPresenterProvider = houseCoreInfoPresenterProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<HouseCoreInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseCoreInfoPresenter> houseCoreInfoPresenterProvider) {
    return new HouseCoreInformationFragment_MembersInjector(
        childFragmentInjectorProvider, houseCoreInfoPresenterProvider);
  }

  /**
   * The base-class field is set before the fragment's own field. Each injection calls
   * Provider.get() again, so whether two fragments share a presenter depends on the provider.
   */
  @Override
  public void injectMembers(HouseCoreInformationFragment instance) {
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectHouseCoreInfoPresenter(instance, houseCoreInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so houseCoreInfoPresenter must stay non-private for this to
   * compile.
   */
  public static void injectHouseCoreInfoPresenter(
      HouseCoreInformationFragment instance, HouseCoreInfoPresenter houseCoreInfoPresenter) {
    instance.houseCoreInfoPresenter = houseCoreInfoPresenter;
  }
}
