/*
 * Fills the four dependency fields of an existing `HouseOneKeyRecordPresenter`. The instance
 * `injectMembers` reads each stored provider and passes the value to a static setter.
 * `HouseOneKeyRecordPresenter_Factory` calls those static setters directly.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOneKeyRecordPresenter_MembersInjector implements MembersInjector<HouseOneKeyRecordPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SosoRepository> mSosoRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Holds the providers so every `injectMembers` call can fetch fresh values from them.
   */
  public HouseOneKeyRecordPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSosoRepositoryProvider = mSosoRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<HouseOneKeyRecordPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new HouseOneKeyRecordPresenter_MembersInjector(mCommonRepositoryProvider, mSosoRepositoryProvider, mPrefManagerProvider, mGsonProvider);
  }

  /**
   * Sets the fields in a fixed order, CommonRepository first and Gson last. This overwrites any
   * values already on the instance.
   */
  @Override
  public void injectMembers(HouseOneKeyRecordPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMSosoRepository(instance, mSosoRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The static setters write the presenter's package-visible fields directly, so they must stay in
   * the presenter's package.
   */
  public static void injectMCommonRepository(HouseOneKeyRecordPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMSosoRepository(HouseOneKeyRecordPresenter instance, SosoRepository mSosoRepository) {
    instance.mSosoRepository = mSosoRepository;
  }

  public static void injectMPrefManager(HouseOneKeyRecordPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(HouseOneKeyRecordPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
