/*
 * Injects a NewHouseListFragment in a fixed order: first the two FrameFragment fields, the child
 * fragment injector and the PrefManager, then the fragment's own CommonRepository, presenter and
 * adapter. Each provider is read on every injectMembers call, so instances are shared only as far
 * as the providers reuse them. The static inject methods each set a single field and can also be
 * called on their own.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.home.adapter.HomeNewHouseAdapter;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseListFragment_MembersInjector implements MembersInjector<NewHouseListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NewHouseListFragmentPresenter> presenterProvider;

  private final Provider<HomeNewHouseAdapter> adapterProvider;

  /**
   * Keeps the providers without calling them, so nothing is created until injectMembers runs.
   */
  public NewHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NewHouseListFragmentPresenter> presenterProvider,
      Provider<HomeNewHouseAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NewHouseListFragmentPresenter> presenterProvider,
      Provider<HomeNewHouseAdapter> adapterProvider) {
    return new NewHouseListFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        mCommonRepositoryProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * These fields must be set before onViewCreated runs, since that method uses presenter and
   * adapter directly.
   */
  @Override
  public void injectMembers(NewHouseListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These setters write package-private fields of the fragment, so they must stay in the
   * fragment's package.
   */
  public static void injectMCommonRepository(
      NewHouseListFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectPresenter(
      NewHouseListFragment instance, NewHouseListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NewHouseListFragment instance, HomeNewHouseAdapter adapter) {
    instance.adapter = adapter;
  }
}
