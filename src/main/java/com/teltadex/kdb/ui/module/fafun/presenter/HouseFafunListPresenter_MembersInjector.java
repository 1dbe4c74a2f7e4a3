/*
 * Sets the five dependency fields of an existing HouseFafunListPresenter: three repositories, the
 * PrefManager and the FilterMoreUtil. It works in two ways. An instance holding Providers pulls
 * one value from each in injectMembers. Static per-field setters take the values directly, and
 * that is the route HouseFafunListPresenter_Factory.get() uses. Because the fields are assigned
 * directly from here, they must be visible within this package.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseFafunListPresenter_MembersInjector
    implements MembersInjector<HouseFafunListPresenter> {
  /**
   * These Providers are only read in injectMembers; the static setters below bypass them entirely.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  public HouseFafunListPresenter_MembersInjector(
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

  public static MembersInjector<HouseFafunListPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    return new HouseFafunListPresenter_MembersInjector(
        mHouseRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        filterMoreUtilProvider);
  }

  /**
   * Each invocation calls every Provider once, so injecting the same presenter twice can replace
   * its fields with different objects, depending on Provider scope. Fields are assigned in
   * sequence, so a Provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(HouseFafunListPresenter instance) {
    instance.mHouseRepository = mHouseRepositoryProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
    instance.mPrefManager = mPrefManagerProvider.get();
    instance.filterMoreUtil = filterMoreUtilProvider.get();
  }

  /**
   * Assigns the value as given with no null check, so passing null leaves the field null.
   */
  public static void injectMHouseRepository(
      HouseFafunListPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCommonRepository(
      HouseFafunListPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      HouseFafunListPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(
      HouseFafunListPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectFilterMoreUtil(
      HouseFafunListPresenter instance, FilterMoreUtil filterMoreUtil) {
    instance.filterMoreUtil = filterMoreUtil;
  }
}
