/*
 * Injects a HouseRegisterBaseInfoFragment. It first fills the two members that FrameFragment
 * declares, through FrameFragment_MembersInjector, and then sets the presenter field. Each
 * injectMembers call asks every provider for a value with get(), so whether fragments share
 * instances depends on how those providers are scoped.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterBaseInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegisterBaseInfoFragment_MembersInjector
    implements MembersInjector<HouseRegisterBaseInfoFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseRegisterBaseInfoPresenter> mHouseRegisterBaseInfoPresenterProvider;

  public HouseRegisterBaseInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegisterBaseInfoPresenter> mHouseRegisterBaseInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseRegisterBaseInfoPresenterProvider = mHouseRegisterBaseInfoPresenterProvider;
  }

  /**
   * Factory matching the constructor; arguments keep the same order: child fragment injector,
   * PrefManager, presenter.
   */
  public static MembersInjector<HouseRegisterBaseInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegisterBaseInfoPresenter> mHouseRegisterBaseInfoPresenterProvider) {
    return new HouseRegisterBaseInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        mHouseRegisterBaseInfoPresenterProvider);
  }

  /**
   * The base-class members are set before the subclass's presenter, so superclass fields are in
   * place first.
   */
  @Override
  public void injectMembers(HouseRegisterBaseInfoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseRegisterBaseInfoPresenter(
        instance, mHouseRegisterBaseInfoPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMHouseRegisterBaseInfoPresenter(
      HouseRegisterBaseInfoFragment instance, HouseRegisterBaseInfoPresenter mHouseRegisterBaseInfoPresenter) {
    instance.mHouseRegisterBaseInfoPresenter = mHouseRegisterBaseInfoPresenter;
  }
}
