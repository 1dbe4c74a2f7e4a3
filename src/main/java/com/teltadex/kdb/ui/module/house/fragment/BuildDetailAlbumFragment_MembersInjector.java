/*
 * Fills a BuildDetailAlbumFragment's injected fields with Dagger. It holds one Provider per field,
 * including the two fields declared on FrameFragment, and injectMembers asks each provider for a
 * value and writes it into the fragment. The static inject methods assign the package-private
 * fields directly, which is why they sit in the fragment's own package.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildDetailAlbumPresenter;
import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildDetailAlbumFragment_MembersInjector implements MembersInjector<BuildDetailAlbumFragment> {
  /**
   * The providers are stored rather than their values, so each injectMembers call asks for values
   * again, and a scoped provider may return the same object as before.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider;

  private final Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public BuildDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider,
      Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.buildDetailAlbumPresenterProvider = buildDetailAlbumPresenterProvider;
    this.mHouseDetailAlbumAdapterProvider = mHouseDetailAlbumAdapterProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  /**
   * Builds a new injector on each call from the five providers, in the same order as the
   * constructor arguments.
   */
  public static MembersInjector<BuildDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider,
      Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new BuildDetailAlbumFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, buildDetailAlbumPresenterProvider, mHouseDetailAlbumAdapterProvider, mJumpFDUtilProvider);
  }

  @Override
  public void injectMembers(BuildDetailAlbumFragment instance) {
    // Fields inherited from FrameFragment go in first, through FrameFragment's own injector, then
    // this fragment's presenter, album adapter and JumpFDUtil.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectBuildDetailAlbumPresenter(instance, buildDetailAlbumPresenterProvider.get());
    injectMHouseDetailAlbumAdapter(instance, mHouseDetailAlbumAdapterProvider.get());
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
  }

  /**
   * Each static method writes one field with no null check and may be called without the others.
   */
  public static void injectBuildDetailAlbumPresenter(BuildDetailAlbumFragment instance,
      BuildDetailAlbumPresenter buildDetailAlbumPresenter) {
    instance.buildDetailAlbumPresenter = buildDetailAlbumPresenter;
  }

  public static void injectMHouseDetailAlbumAdapter(BuildDetailAlbumFragment instance,
      HouseDetailAlbumAdapter mHouseDetailAlbumAdapter) {
    instance.mHouseDetailAlbumAdapter = mHouseDetailAlbumAdapter;
  }

  public static void injectMJumpFDUtil(BuildDetailAlbumFragment instance, JumpFDUtil mJumpFDUtil) {
    instance.mJumpFDUtil = mJumpFDUtil;
  }
}
