/*
 * Fills a CancelOrderBottomFragment's two injected fields. injectMembers takes one value from each
 * provider and sets the bottom-sheet base class's child-fragment injector first, then the
 * presenter field declared on the fragment. The static injectPresenter writes that package-visible
 * field directly and can also be used outside the provider path.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameBottomSheetFragment_MembersInjector;
import com.teltadex.kdb.ui.module.entrust.presenter.CancelOrderBottomPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CancelOrderBottomFragment_MembersInjector implements MembersInjector<CancelOrderBottomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CancelOrderBottomPresenter> presenterProvider;

  public CancelOrderBottomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelOrderBottomPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelOrderBottomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelOrderBottomPresenter> presenterProvider) {
    return new CancelOrderBottomFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Calls get on both providers each time, so whether the presenter is fresh or shared depends on
   * how its provider is bound.
   */
  @Override
  public void injectMembers(CancelOrderBottomFragment instance) {
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelOrderBottomFragment instance,
      CancelOrderBottomPresenter presenter) {
    instance.presenter = presenter;
  }
}
