/*
 * Injects a BuildingDetailMatingFragment's dependencies from three providers: the two
 * FrameFragment fields through FrameFragment_MembersInjector, then the presenter field directly.
 * Each injectMembers call asks every provider for a fresh get, so whether the objects are shared
 * depends on the providers.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailMatingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailMatingFragment_MembersInjector implements MembersInjector<BuildingDetailMatingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider;

  public BuildingDetailMatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.buildingDetailMatingPresenterProvider = buildingDetailMatingPresenterProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<BuildingDetailMatingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    return new BuildingDetailMatingFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, buildingDetailMatingPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDetailMatingFragment instance) {
    // Superclass fields are set first, then the subclass presenter field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // Called from injectMembers with a new get from the presenter provider each time.
    injectBuildingDetailMatingPresenter(instance, buildingDetailMatingPresenterProvider.get());
  }

  /**
   * Static and writes the package-private field directly, which is why this class sits in the
   * fragment's package; neither argument is checked for null.
   */
  public static void injectBuildingDetailMatingPresenter(
      BuildingDetailMatingFragment instance,
      BuildingDetailMatingPresenter buildingDetailMatingPresenter) {
    instance.buildingDetailMatingPresenter = buildingDetailMatingPresenter;
  }
}
