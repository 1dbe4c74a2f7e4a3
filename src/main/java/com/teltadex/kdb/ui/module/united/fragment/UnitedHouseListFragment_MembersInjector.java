/*
 * Fills the fragment's injected fields from one provider per dependency. create builds an injector
 * from the five providers. injectMembers takes a value from each provider and assigns it: first
 * the two base-class fields through FrameFragment's injector, then the adapter, repository,
 * preference manager and presenter. The static inject methods each set one field and can be called
 * on their own.
 */
package com.teltadex.kdb.ui.module.united.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.united.adapter.UnitedHouseListAdapter;
import com.teltadex.kdb.ui.module.united.presenter.UnitedSellListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnitedHouseListFragment_MembersInjector
    implements MembersInjector<UnitedHouseListFragment> {
  /**
   * Each provider's get is called on every injectMembers call, so whether instances are shared
   * across fragments depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<UnitedHouseListAdapter> adapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<UnitedSellListPresenter> presenterProvider;

  public UnitedHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UnitedSellListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnitedHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UnitedSellListPresenter> presenterProvider) {
    return new UnitedHouseListFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        adapterProvider,
        mCommonRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UnitedHouseListFragment instance) {
    // The base class's child-fragment injector and preference manager are set before the
    // fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // The preference manager provider is asked again here, this time for the field declared in
    // UnitedHouseListFragment.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    // The presenter is assigned last, so by the time injectMembers returns every field used in
    // onViewCreated is set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignments with no null checks; the fields are package-private so this injector,
   * in the same package, can write them directly.
   */
  public static void injectAdapter(UnitedHouseListFragment instance, UnitedHouseListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMCommonRepository(UnitedHouseListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(UnitedHouseListFragment instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectPresenter(UnitedHouseListFragment instance,
      UnitedSellListPresenter presenter) {
    instance.presenter = presenter;
  }
}
