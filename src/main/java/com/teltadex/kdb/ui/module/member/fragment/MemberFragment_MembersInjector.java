/*
 * Fills MemberFragment's injected fields from Dagger providers. injectMembers takes one value from
 * each of five providers, sets the two fields declared on FrameFragment through
 * FrameFragment_MembersInjector, and then sets the presenter, plot adapter and repository declared
 * on MemberFragment. The static setters assign the fields directly, so those fields cannot be
 * private.
 */
package com.teltadex.kdb.ui.module.member.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.member.adapter.MyPlotAdapter;
import com.teltadex.kdb.ui.module.member.presenter.MemberPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberPresenter> presenterProvider;

  private final Provider<MyPlotAdapter> mPlotAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MemberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberPresenter> presenterProvider,
      Provider<MyPlotAdapter> mPlotAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mPlotAdapterProvider = mPlotAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<MemberFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberPresenter> presenterProvider,
      Provider<MyPlotAdapter> mPlotAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MemberFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, presenterProvider, mPlotAdapterProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    // Fields declared on FrameFragment are set before MemberFragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    MemberFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MemberFragment_MembersInjector.injectMPlotAdapter(instance, mPlotAdapterProvider.get());
    MemberFragment_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Used by injectMembers, and callable on its own to set only the presenter.
   */
  public static void injectPresenter(MemberFragment instance, MemberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMPlotAdapter(MemberFragment instance, MyPlotAdapter mPlotAdapter) {
    instance.mPlotAdapter = mPlotAdapter;
  }

  public static void injectMCommonRepository(MemberFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
