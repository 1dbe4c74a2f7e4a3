/*
 * Supplies HomeGuidancePresenter instances through Dagger's Factory interface. get() builds a
 * presenter with its no-argument constructor, then fills its three injected fields from the stored
 * providers by calling the static setters in HomeGuidancePresenter_MembersInjector.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGuidancePresenter_Factory implements Factory<HomeGuidancePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public HomeGuidancePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Each call asks every provider again, so whether presenters share a repository depends on how
   * those providers are scoped. The instance is complete only after all three setters have run.
   */
  @Override
  public HomeGuidancePresenter get() {
    HomeGuidancePresenter instance = new HomeGuidancePresenter();
    HomeGuidancePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HomeGuidancePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    HomeGuidancePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static Factory<HomeGuidancePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HomeGuidancePresenter_Factory(
        mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * Returns a presenter with none of its fields set; the caller must inject members before use.
   */
  public static HomeGuidancePresenter newHomeGuidancePresenter() {
    return new HomeGuidancePresenter();
  }
}
