/*
 * A Dagger MembersInjector that fills the fragment's injected fields from three providers.
 * injectMembers first sets the two fields declared on FrameFragment through FrameFragment's own
 * injector, then sets the presenter field. Each dependency is fetched from its Provider at
 * injection time. The static inject method writes the field directly, which requires the field to
 * be non-private and in this package.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailBuildingInfoFragment_MembersInjector implements MembersInjector<HouseDetailBuildingInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider;

  public HouseDetailBuildingInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseDetailBuildingInfoPresenterProvider = mHouseDetailBuildingInfoPresenterProvider;
  }

  /**
   * Factory counterpart of the constructor; it keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<HouseDetailBuildingInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider) {
    return new HouseDetailBuildingInfoFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mHouseDetailBuildingInfoPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailBuildingInfoFragment instance) {
    // Base-class fields are injected before the subclass field; each provider's get() decides
    // whether a new or shared instance is used.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseDetailBuildingInfoPresenter(instance, mHouseDetailBuildingInfoPresenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set on an instance without building a full injector.
   */
  public static void injectMHouseDetailBuildingInfoPresenter(HouseDetailBuildingInfoFragment instance,
      HouseDetailBuildingInfoPresenter mHouseDetailBuildingInfoPresenter) {
    instance.mHouseDetailBuildingInfoPresenter = mHouseDetailBuildingInfoPresenter;
  }
}
