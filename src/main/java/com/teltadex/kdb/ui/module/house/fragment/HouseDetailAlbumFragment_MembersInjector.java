/*
 * Fills the fragment's injected fields from four providers: the child fragment injector and the
 * preference manager go through FrameFragment's injector, then the presenter and the album adapter
 * are written straight into the fragment's package-visible fields. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. Each injectMembers call
 * calls get() once on every provider.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailAlbumPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailAlbumFragment_MembersInjector implements MembersInjector<HouseDetailAlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseDetailAlbumPresenter> presenterProvider;

  private final Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider;

  public HouseDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseDetailAlbumPresenter> presenterProvider, Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mHouseDetailAlbumAdapterProvider = mHouseDetailAlbumAdapterProvider;
  }

  public static MembersInjector<HouseDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseDetailAlbumPresenter> presenterProvider, Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    return new HouseDetailAlbumFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, presenterProvider, mHouseDetailAlbumAdapterProvider);
  }

  @Override
  public void injectMembers(HouseDetailAlbumFragment instance) {
    // Base-class members are injected before this class's own.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMHouseDetailAlbumAdapter(instance, mHouseDetailAlbumAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter and adapter fields must not be private.
   */
  public static void injectPresenter(HouseDetailAlbumFragment instance,
      HouseDetailAlbumPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Lets the adapter be set on its own, for example with a test double, without running the other
   * injections.
   */
  public static void injectMHouseDetailAlbumAdapter(HouseDetailAlbumFragment instance,
      HouseDetailAlbumAdapter mHouseDetailAlbumAdapter) {
    instance.mHouseDetailAlbumAdapter = mHouseDetailAlbumAdapter;
  }
}
