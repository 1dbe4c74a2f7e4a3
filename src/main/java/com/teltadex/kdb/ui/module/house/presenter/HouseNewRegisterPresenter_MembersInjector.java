/*
 * Fills the seven dependency fields of a HouseNewRegisterPresenter that already exists. Two paths
 * write the same package-visible fields. injectMembers pulls every value from the stored
 * Providers. The static per-field setters take a value directly, and
 * HouseNewRegisterPresenter_Factory calls them right after construction. Neither path checks for
 * null, so a null value is stored as is.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseNewRegisterPresenter_MembersInjector
    implements MembersInjector<HouseNewRegisterPresenter> {
  /**
   * The injector holds the Providers, not their values, so each injectMembers call performs fresh
   * lookups instead of reusing values captured at creation.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<FrescoManager> mFrescoManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Stores the seven Providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public HouseNewRegisterPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FrescoManager> mFrescoManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mFrescoManagerProvider = mFrescoManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Unlike the factory's create, parameters here follow the constructor order one to one.
   */
  public static MembersInjector<HouseNewRegisterPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FrescoManager> mFrescoManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HouseNewRegisterPresenter_MembersInjector(mCommonRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, lookVideoRepositoryProvider, mImageManagerProvider, mFrescoManagerProvider, mPrefManagerProvider);
  }

  /**
   * Assigns all seven fields in one pass and replaces any earlier values. Calling it twice on the
   * same presenter repeats every Provider lookup.
   */
  @Override
  public void injectMembers(HouseNewRegisterPresenter instance) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mHouseRepository = mHouseRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
    instance.lookVideoRepository = lookVideoRepositoryProvider.get();
    instance.mImageManager = mImageManagerProvider.get();
    instance.mFrescoManager = mFrescoManagerProvider.get();
    instance.mPrefManager = mPrefManagerProvider.get();
  }

  /**
   * The static setters need no injector instance. Each one touches exactly one field, so a caller
   * can set some fields and leave the rest untouched.
   */
  public static void injectMCommonRepository(
      HouseNewRegisterPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(
      HouseNewRegisterPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(
      HouseNewRegisterPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectLookVideoRepository(
      HouseNewRegisterPresenter instance,
      LookVideoRepository lookVideoRepository) {
    instance.lookVideoRepository = lookVideoRepository;
  }

  /**
   * Does no validation, like every setter here, and overwrites any value written earlier by the
   * factory or by injectMembers.
   */
  public static void injectMImageManager(
      HouseNewRegisterPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMFrescoManager(
      HouseNewRegisterPresenter instance, FrescoManager mFrescoManager) {
    instance.mFrescoManager = mFrescoManager;
  }

  /**
   * The factory calls this setter last, after all repositories and the other managers are set.
   */
  public static void injectMPrefManager(
      HouseNewRegisterPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
