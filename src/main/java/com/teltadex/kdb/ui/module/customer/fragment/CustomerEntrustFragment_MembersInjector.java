package com.teltadex.kdb.ui.module.customer.fragment;

import android.app.Fragment;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CustomerEntrustFragment_MembersInjector
    implements MembersInjector<CustomerEntrustFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CustomerEntrustPresenter> mPresenterProvider;

  public CustomerEntrustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CustomerEntrustPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerEntrustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CustomerEntrustPresenter> mPresenterProvider) {
    return new CustomerEntrustFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerEntrustFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CustomerEntrustFragment instance, CustomerEntrustPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
