/*
 * Fills a BuildingLocationFragment's injected fields: FrameFragment_MembersInjector sets the child
 * fragment injector and preference manager, then the presenter is assigned here. Each injection
 * calls get on all three providers, so repeated injections may receive different instances.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.BuildingLocationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingLocationFragment_MembersInjector implements MembersInjector<BuildingLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuildingLocationPresenter> buildingLocationPresenterProvider;

  public BuildingLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.buildingLocationPresenterProvider = buildingLocationPresenterProvider;
  }

  /**
   * Static factory matching the constructor, with the same provider order.
   */
  public static MembersInjector<BuildingLocationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    return new BuildingLocationFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, buildingLocationPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingLocationFragment instance) {
    // Base-class fields are injected before the subclass presenter field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // Called from injectMembers with a new get from the presenter provider each time.
    injectBuildingLocationPresenter(instance, buildingLocationPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it works only from the fragment's package; no
   * null check is made on either argument.
   */
  public static void injectBuildingLocationPresenter(
      BuildingLocationFragment instance,
      BuildingLocationPresenter buildingLocationPresenter) {
    instance.buildingLocationPresenter = buildingLocationPresenter;
  }
}
