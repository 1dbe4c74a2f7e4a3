/*
 * Injects a HouseRegisterContactInfoFragment. The child fragment injector and PrefManager
 * inherited from FrameFragment are set through FrameFragment_MembersInjector, and then the contact
 * presenter is assigned. Every injectMembers call pulls a fresh value from each provider with
 * get(), so instance sharing is decided by the providers' scoping.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterContactInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegisterContactInfoFragment_MembersInjector
    implements MembersInjector<HouseRegisterContactInfoFragment> {
  /**
   * Held as providers so that lookup is deferred to each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseRegisterContactInfoPresenter>
      mHouseRegisterContactInfoPresenterProvider;

  public HouseRegisterContactInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegisterContactInfoPresenter> mHouseRegisterContactInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseRegisterContactInfoPresenterProvider = mHouseRegisterContactInfoPresenterProvider;
  }

  /**
   * Static factory; its parameter order must stay in step with the constructor's.
   */
  public static MembersInjector<HouseRegisterContactInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRegisterContactInfoPresenter> mHouseRegisterContactInfoPresenterProvider) {
    return new HouseRegisterContactInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        mHouseRegisterContactInfoPresenterProvider);
  }

  /**
   * Inherited fields are filled before this class's own presenter field.
   */
  @Override
  public void injectMembers(HouseRegisterContactInfoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseRegisterContactInfoPresenter(
        instance, mHouseRegisterContactInfoPresenterProvider.get());
  }

  /**
   * Direct field assignment, possible because the presenter field is package-private and this
   * injector lives in the same package.
   */
  public static void injectMHouseRegisterContactInfoPresenter(
      HouseRegisterContactInfoFragment instance, HouseRegisterContactInfoPresenter mHouseRegisterContactInfoPresenter) {
    instance.mHouseRegisterContactInfoPresenter = mHouseRegisterContactInfoPresenter;
  }
}
