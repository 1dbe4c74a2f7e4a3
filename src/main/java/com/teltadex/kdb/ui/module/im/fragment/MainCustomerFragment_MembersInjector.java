/*
 * Fills MainCustomerFragment's injected fields from three providers. It first sets the
 * FrameFragment fields through FrameFragment_MembersInjector, then sets mCommonRepository and
 * mPrefManager on the fragment itself. The PrefManager provider is asked twice per injectMembers
 * call, once for the superclass field and once for the subclass field, so both hold the same
 * object only if that provider returns a shared one. The static inject methods are plain field
 * writes, so the target fields must not be private.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainCustomerFragment_MembersInjector
    implements MembersInjector<MainCustomerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MainCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<MainCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MainCustomerFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MainCustomerFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // Subclass fields are set after the superclass ones.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMCommonRepository(
      MainCustomerFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Because instance is typed MainCustomerFragment, this writes the mPrefManager that class
   * declares, which createGetCustomer reads to build the pool URL.
   */
  public static void injectMPrefManager(MainCustomerFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
