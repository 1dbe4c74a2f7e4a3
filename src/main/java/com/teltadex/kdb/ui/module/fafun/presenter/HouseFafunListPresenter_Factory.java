/*
 * Builds HouseFafunListPresenter instances for Dagger. The factory keeps one Provider per
 * dependency. On each get() it creates a presenter with the no-argument constructor and then fills
 * its five fields through the static setters of HouseFafunListPresenter_MembersInjector. Because
 * injection happens only after construction, the presenter's constructor cannot rely on those
 * fields.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseFafunListPresenter_Factory implements Factory<HouseFafunListPresenter> {
  /**
   * Providers are held instead of values, so each get() asks them again; whether that gives a
   * shared or a fresh object depends on each Provider's scope.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  public HouseFafunListPresenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.filterMoreUtilProvider = filterMoreUtilProvider;
  }

  @Override
  public HouseFafunListPresenter get() {
    // Each call returns a new presenter, so two get() calls never share one instance.
    HouseFafunListPresenter instance = new HouseFafunListPresenter();
    HouseFafunListPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    HouseFafunListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseFafunListPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    HouseFafunListPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseFafunListPresenter_MembersInjector.injectFilterMoreUtil(
        instance, filterMoreUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same five Providers, letting callers hold the result as the
   * Factory interface.
   */
  public static Factory<HouseFafunListPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    return new HouseFafunListPresenter_Factory(
        mHouseRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        filterMoreUtilProvider);
  }

  /** Proxies {@link HouseFafunListPresenter#HouseFafunListPresenter()} */
  public static HouseFafunListPresenter newHouseFafunListPresenter() {
    return new HouseFafunListPresenter();
  }
}
