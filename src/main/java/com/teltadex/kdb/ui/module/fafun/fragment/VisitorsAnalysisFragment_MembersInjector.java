/*
 * Fills VisitorsAnalysisFragment's injected fields from five Dagger Providers. injectMembers sets
 * the two FrameFragment fields through FrameFragment_MembersInjector first, then the adapter,
 * AutonymJudgeUtils and CommonRepository in that order. Each call invokes get on all five
 * providers. mVipDialogUtils gets no provider and is left null until the fragment builds it. The
 * static inject methods assign the fragment's fields directly, so those fields must stay
 * non-private and keep these names for this class to compile.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.adapter.VisitorsAnalysisAdapter;
import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per injected field and resolves none of them until injectMembers.
 */
public final class VisitorsAnalysisFragment_MembersInjector implements MembersInjector<VisitorsAnalysisFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<VisitorsAnalysisAdapter> adapterProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Stores the providers only, so creating the injector resolves no dependencies.
   */
  public VisitorsAnalysisFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<VisitorsAnalysisAdapter> adapterProvider, Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider) {  this.childFragmentInjectorProvider = childFragmentInjectorProvider;  this.mPrefManagerProvider = mPrefManagerProvider;  this.adapterProvider = adapterProvider;  this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;  this.mCommonRepositoryProvider = mCommonRepositoryProvider;}

  /**
   * The argument order is child injector, PrefManager, adapter, AutonymJudgeUtils, then
   * CommonRepository, and callers must keep it.
   */
  public static MembersInjector<VisitorsAnalysisFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<VisitorsAnalysisAdapter> adapterProvider, Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    return new VisitorsAnalysisFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, adapterProvider, mAutonymJudgeUtilsProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(VisitorsAnalysisFragment instance) {
    // The base-class fields are set before the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Can also be used alone to swap in a different adapter, for example one prepared outside
   * Dagger.
   */
  public static void injectAdapter(VisitorsAnalysisFragment instance, VisitorsAnalysisAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMAutonymJudgeUtils(VisitorsAnalysisFragment instance, AutonymJudgeUtils mAutonymJudgeUtils) {
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }

  public static void injectMCommonRepository(VisitorsAnalysisFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
