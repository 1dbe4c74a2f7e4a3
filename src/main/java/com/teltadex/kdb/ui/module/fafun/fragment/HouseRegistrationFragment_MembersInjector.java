/*
 * Dagger injector for HouseRegistrationFragment that stores three providers. injectMembers fills
 * the two FrameFragment base-class fields first and then the presenter, taking one instance from
 * each provider per call.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegistrationFragment_MembersInjector implements MembersInjector<HouseRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseRegistrationPresenter> mPresenterProvider;

  public HouseRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegistrationPresenter> mPresenterProvider) {
    // Stores the providers only; no instances are requested until injection.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegistrationPresenter> mPresenterProvider) {
    return new HouseRegistrationFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationFragment instance) {
    // The base-class fields are filled before the subclass presenter, in the same order
    // HouseIntroEditFragment uses.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes mPresenter directly, so the field must stay non-private and the class must stay in this
   * package.
   */
  public static void injectMPresenter(HouseRegistrationFragment instance,
      HouseRegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
