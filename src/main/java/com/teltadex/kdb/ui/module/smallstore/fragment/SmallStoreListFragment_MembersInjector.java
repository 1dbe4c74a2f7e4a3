/*
 * Supplies SmallStoreListFragment's four dependencies. The two FrameFragment fields go through
 * FrameFragment_MembersInjector, and the house list adapter and presenter go through this class's
 * own static setters. Each value is read from its provider at injection time.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFunHouseListAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreListFragment_MembersInjector implements MembersInjector<SmallStoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider;

  private final Provider<SmallStoreListPresenter> presenterProvider;

  public SmallStoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider,
      Provider<SmallStoreListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mFafFaFunHouseListAdapterProvider = mFafFaFunHouseListAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmallStoreListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider,
      Provider<SmallStoreListPresenter> presenterProvider) {
    return new SmallStoreListFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mFafFaFunHouseListAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmallStoreListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMFafFaFunHouseListAdapter(instance, mFafFaFunHouseListAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the package-private field, so this can be called on its own without
   * running injectMembers.
   */
  public static void injectMFafFaFunHouseListAdapter(SmallStoreListFragment instance,
      FaFunHouseListAdapter mFafFaFunHouseListAdapter) {
    instance.mFafFaFunHouseListAdapter = mFafFaFunHouseListAdapter;
  }

  /**
   * Works like the setter above, but for the presenter. SmallStoreListFragment.refreshData checks
   * this field for null, so it copes with being called before this runs.
   */
  public static void injectPresenter(SmallStoreListFragment instance,
      SmallStoreListPresenter presenter) {
    instance.presenter = presenter;
  }
}
