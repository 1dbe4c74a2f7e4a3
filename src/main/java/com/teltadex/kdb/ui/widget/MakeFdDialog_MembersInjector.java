/*
 * Dagger MembersInjector that fills MakeFdDialog's injected fields from four providers.
 * injectMembers first hands the child fragment injector to FrameBottomSheetFragment's injector,
 * then sets the house repository, share utilities and common repository through the static
 * methods. Those methods assign the fields directly, which needs the fields in MakeFdDialog to be
 * non-private.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Fragment;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameBottomSheetFragment_MembersInjector;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MakeFdDialog_MembersInjector implements MembersInjector<MakeFdDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MakeFdDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {  
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;  
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;  
    this.mShareUtilsProvider = mShareUtilsProvider;  
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;  
  }

  /**
   * Factory used instead of the constructor; it only wraps the four providers.
   */
  public static MembersInjector<MakeFdDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return 
        new MakeFdDialog_MembersInjector(childFragmentInjectorProvider, mHouseRepositoryProvider, mShareUtilsProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MakeFdDialog instance) {  
    // get() runs on every injectMembers call, so whether each injection receives the same instance
    // depends on each provider's scope.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());  
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());  
    injectMShareUtils(instance, mShareUtilsProvider.get());  
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());  
  }

  /**
   * Public and static so another injector can set this one field, the same way this class sets the
   * child fragment injector through FrameBottomSheetFragment_MembersInjector.
   */
  public static void injectMHouseRepository(MakeFdDialog instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMShareUtils(MakeFdDialog instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMCommonRepository(MakeFdDialog instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
