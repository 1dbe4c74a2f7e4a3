/*
 * Sets the injectable fields of SmallStoreVisiteCustFragment from Dagger Providers. injectMembers
 * sets the two FrameFragment fields through FrameFragment_MembersInjector and then sets the
 * presenter and the adapter, each by calling get() on its Provider during injection. Because the
 * static inject methods assign the fields directly, the fragment's presenter and
 * mCustDynamicAdapter fields cannot be private. The fragment's subscription guard compares adapter
 * instances, so it depends on whatever adapter this injector supplies.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.smallstore.adapter.VisitCustDynamicAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreVisiteCustPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreVisiteCustFragment_MembersInjector implements MembersInjector<SmallStoreVisiteCustFragment> {
  /**
   * Each Provider is stored unused until injectMembers runs, so building the injector resolves
   * nothing.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SmallStoreVisiteCustPresenter> presenterProvider;

  private final Provider<VisitCustDynamicAdapter> mCustDynamicAdapterProvider;

  public SmallStoreVisiteCustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SmallStoreVisiteCustPresenter> presenterProvider,
      Provider<VisitCustDynamicAdapter> mCustDynamicAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mCustDynamicAdapterProvider = mCustDynamicAdapterProvider;
  }

  /**
   * A static factory that takes the Providers in the constructor's order and passes them through
   * unchanged.
   */
  public static MembersInjector<SmallStoreVisiteCustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SmallStoreVisiteCustPresenter> presenterProvider,
      Provider<VisitCustDynamicAdapter> mCustDynamicAdapterProvider) {
    return new SmallStoreVisiteCustFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, presenterProvider, mCustDynamicAdapterProvider);
  }

  /**
   * Sets the base-class fields first, then the presenter, then the adapter. This is the reverse of
   * the adapter-first order used in the new-build fragment's injector.
   */
  @Override
  public void injectMembers(SmallStoreVisiteCustFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCustDynamicAdapter(instance, mCustDynamicAdapterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, with no Provider, for callers that
   * already hold a presenter.
   */
  public static void injectPresenter(SmallStoreVisiteCustFragment instance,
      SmallStoreVisiteCustPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the adapter that onViewCreated attaches and that the subscribedAdapter check compares
   * against.
   */
  public static void injectMCustDynamicAdapter(SmallStoreVisiteCustFragment instance,
      VisitCustDynamicAdapter mCustDynamicAdapter) {
    instance.mCustDynamicAdapter = mCustDynamicAdapter;
  }
}
