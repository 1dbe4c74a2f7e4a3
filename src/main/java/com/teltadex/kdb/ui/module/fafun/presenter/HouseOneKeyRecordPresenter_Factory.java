/*
 * Creates `HouseOneKeyRecordPresenter` instances for Dagger. It holds one provider for each
 * injected field and fills a fresh presenter through the members injector's static setters.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOneKeyRecordPresenter_Factory implements Factory<HouseOneKeyRecordPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SosoRepository> mSosoRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers only; no dependency is resolved until `get` is called.
   */
  public HouseOneKeyRecordPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSosoRepositoryProvider = mSosoRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public HouseOneKeyRecordPresenter get() {
    HouseOneKeyRecordPresenter instance = new HouseOneKeyRecordPresenter();
    HouseOneKeyRecordPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    HouseOneKeyRecordPresenter_MembersInjector.injectMSosoRepository(instance, mSosoRepositoryProvider.get());
    HouseOneKeyRecordPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseOneKeyRecordPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the four providers in a new factory.
   */
  public static Factory<HouseOneKeyRecordPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new HouseOneKeyRecordPresenter_Factory(mCommonRepositoryProvider, mSosoRepositoryProvider, mPrefManagerProvider, mGsonProvider);
  }

  /**
   * Returns a bare presenter whose four fields stay null until something injects them.
   */
  public static HouseOneKeyRecordPresenter newHouseOneKeyRecordPresenter() {
    return new HouseOneKeyRecordPresenter();
  }
}
