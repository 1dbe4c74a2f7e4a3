/*
 * Injects a HouseNewRegisterFragment. The two FrameFragment fields are set through
 * FrameFragment_MembersInjector, then the presenter field through this class's static setter. Each
 * provider's get() is called once per injectMembers call.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseNewRegisterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its three providers, so one instance can inject many fragments.
 */
public final class HouseNewRegisterFragment_MembersInjector implements MembersInjector<HouseNewRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseNewRegisterPresenter> mHouseNewRegisterPresenterProvider;

  /**
   * Stores the providers unchecked; a null one only fails at injectMembers.
   */
  public HouseNewRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseNewRegisterPresenter> mHouseNewRegisterPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseNewRegisterPresenterProvider = mHouseNewRegisterPresenterProvider;
  }

  public static MembersInjector<HouseNewRegisterFragment> create(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseNewRegisterPresenter> mHouseNewRegisterPresenterProvider) {
    return new HouseNewRegisterFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mHouseNewRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(HouseNewRegisterFragment instance) {
    // Superclass fields come first, so the presenter is set last.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseNewRegisterPresenter(instance, mHouseNewRegisterPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly and overwrites any earlier presenter, null included.
   */
  public static void injectMHouseNewRegisterPresenter(HouseNewRegisterFragment instance,
      HouseNewRegisterPresenter mHouseNewRegisterPresenter) {
    instance.mHouseNewRegisterPresenter = mHouseNewRegisterPresenter;
  }
}
