/*
 * Fills the dependency fields of a HouseFafunListFragment from Dagger providers. create builds an
 * injector around six providers, and injectMembers then asks each provider for a value and assigns
 * it. The base FrameFragment injector sets its two fields first, and the fragment's own fields
 * follow through this class's static setters. Those setters can also be called on their own to set
 * a single field.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFunHouseListAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunListPresenter;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunListFragment_MembersInjector
    implements MembersInjector<HouseFafunListFragment> {
  /**
   * Providers are stored rather than resolved, so values are fetched only when injectMembers runs,
   * and fetched again on every call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Used twice: once for the base-class injection and once for this class's own mPrefManager
   * setter.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseFafunListPresenter> houseFafunListPresenterProvider;

  private final Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public HouseFafunListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseFafunListPresenter> houseFafunListPresenterProvider,
      Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.houseFafunListPresenterProvider = houseFafunListPresenterProvider;
    this.mFafFaFunHouseListAdapterProvider = mFafFaFunHouseListAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor.
   */
  public static MembersInjector<HouseFafunListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseFafunListPresenter> houseFafunListPresenterProvider,
      Provider<FaFunHouseListAdapter> mFafFaFunHouseListAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new HouseFafunListFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        houseFafunListPresenterProvider,
        mFafFaFunHouseListAdapterProvider,
        mCommonRepositoryProvider,
        mShareUtilsProvider);
  }

  @Override
  public void injectMembers(HouseFafunListFragment instance) {
    // Base-class fields are injected before subclass fields, so the subclass assignments are the
    // last ones made.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    injectHouseFafunListPresenter(instance, houseFafunListPresenterProvider.get());
    injectMFafFaFunHouseListAdapter(instance, mFafFaFunHouseListAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // mPrefManagerProvider.get() is called a second time here, and whether it returns the same
    // PrefManager as above depends on how that provider is scoped.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * A plain assignment with no null check; a null argument just leaves the field null.
   */
  public static void injectHouseFafunListPresenter(
      HouseFafunListFragment instance,
      HouseFafunListPresenter houseFafunListPresenter) {
    instance.houseFafunListPresenter = houseFafunListPresenter;
  }

  public static void injectMFafFaFunHouseListAdapter(
      HouseFafunListFragment instance,
      FaFunHouseListAdapter mFafFaFunHouseListAdapter) {
    instance.mFafFaFunHouseListAdapter = mFafFaFunHouseListAdapter;
  }

  public static void injectMCommonRepository(
      HouseFafunListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(
      HouseFafunListFragment instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Like the other setters, this one only assigns the field and does not look at the value.
   */
  public static void injectMShareUtils(HouseFafunListFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
