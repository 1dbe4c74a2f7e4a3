/*
 * Fills a CustomerEntrustListFragment's injected fields from four Dagger providers. injectMembers
 * first sets the two fields that belong to FrameFragment through that class's injector, and then
 * sets this fragment's presenter and adapter. Each provider is asked once per injectMembers call.
 * The static inject methods set a single field, so they can also be called on their own.
 */
package com.teltadex.kdb.ui.module.customer.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerListAdapter;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerEntrustListFragment_MembersInjector implements MembersInjector<CustomerEntrustListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CustomerEntrustListPresenter> mPresenterProvider;

  private final Provider<CustomerListAdapter> adapterProvider;

  public CustomerEntrustListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CustomerEntrustListPresenter> mPresenterProvider,
      Provider<CustomerListAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Equivalent to the constructor and keeps the same argument order.
   */
  public static MembersInjector<CustomerEntrustListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CustomerEntrustListPresenter> mPresenterProvider,
      Provider<CustomerListAdapter> adapterProvider) {
    return new CustomerEntrustListFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CustomerEntrustListFragment instance) {
    // The FrameFragment fields are filled before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMPresenter(CustomerEntrustListFragment instance,
      CustomerEntrustListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAdapter(CustomerEntrustListFragment instance,
      CustomerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
