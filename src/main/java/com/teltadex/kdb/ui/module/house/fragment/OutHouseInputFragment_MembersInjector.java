/*
 * Fills the injected fields of OutHouseInputFragment from Dagger providers. injectMembers sets the
 * two FrameFragment members through FrameFragment_MembersInjector, then the presenter field,
 * taking each value from its provider's get() at that moment. The static method lets a component
 * set only the presenter.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.OutHouseInputPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OutHouseInputFragment_MembersInjector implements MembersInjector<OutHouseInputFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Supplies the presenter; get() is called once per injectMembers call, and the component's
   * scoping decides whether instances are shared.
   */
  private final Provider<OutHouseInputPresenter> mOutHouseInputPresenterProvider;

  public OutHouseInputFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OutHouseInputPresenter> mOutHouseInputPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mOutHouseInputPresenterProvider = mOutHouseInputPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, used by components to obtain the injector.
   */
  public static MembersInjector<OutHouseInputFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OutHouseInputPresenter> mOutHouseInputPresenterProvider) {
    return new OutHouseInputFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mOutHouseInputPresenterProvider);
  }

  @Override
  public void injectMembers(OutHouseInputFragment instance) {
    // Superclass members come first, before the presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMOutHouseInputPresenter(instance, mOutHouseInputPresenterProvider.get());
  }

  /**
   * Direct field write, which requires the presenter field to stay non-private and visible from
   * this package.
   */
  public static void injectMOutHouseInputPresenter(OutHouseInputFragment instance,
      OutHouseInputPresenter mOutHouseInputPresenter) {
    instance.mOutHouseInputPresenter = mOutHouseInputPresenter;
  }
}
