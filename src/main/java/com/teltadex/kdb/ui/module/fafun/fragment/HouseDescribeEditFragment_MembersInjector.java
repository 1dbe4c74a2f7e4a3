/*
 * Sets the fragment's three injected fields in a fixed order. The child-fragment injector and the
 * preference manager go through the base-class injector, then the presenter is written directly.
 * injectMembers must finish before onViewCreated, because that method calls
 * houseDescribeEditPresenter.initView() and would fail on a null field.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDescribeEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDescribeEditFragment_MembersInjector implements MembersInjector<HouseDescribeEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the PrefManager field declared by FrameFragment; this fragment's own code does not
   * read it.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider;

  public HouseDescribeEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.houseDescribeEditPresenterProvider = houseDescribeEditPresenterProvider;
  }

  /**
   * Base-class fields are filled before the fragment's own field. Each provider's get() runs once
   * per injection, so sharing across fragments depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(HouseDescribeEditFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectHouseDescribeEditPresenter(instance, houseDescribeEditPresenterProvider.get());
  }

  /**
   * Static factory that only forwards all three providers to the constructor.
   */
  public static MembersInjector<HouseDescribeEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider) {
    return new HouseDescribeEditFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, houseDescribeEditPresenterProvider);
  }

  /**
   * Assigns the field directly, so houseDescribeEditPresenter must stay non-private; it is static
   * so other code can set the presenter without building this injector.
   */
  public static void injectHouseDescribeEditPresenter(
      HouseDescribeEditFragment instance,
      HouseDescribeEditPresenter houseDescribeEditPresenter) {
    instance.houseDescribeEditPresenter = houseDescribeEditPresenter;
  }
}
