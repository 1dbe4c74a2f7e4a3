/*
 * Builds AppointmentPlanWebPresenter instances for dependency injection. get() calls the
 * no-argument constructor, then sets Gson, EntrustRepository and CommonRepository through the
 * static setters of AppointmentPlanWebPresenter_MembersInjector, taking one value from each
 * provider per call. create() only wraps the three providers.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPlanWebPresenter_Factory implements Factory<AppointmentPlanWebPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AppointmentPlanWebPresenter_Factory(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Every call builds a new presenter; this class keeps no instance between calls. The constructor
   * runs before the setters, so the fields are filled only after construction finishes.
   */
  @Override
  public AppointmentPlanWebPresenter get() {
    AppointmentPlanWebPresenter instance = new AppointmentPlanWebPresenter();
    AppointmentPlanWebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppointmentPlanWebPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    AppointmentPlanWebPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<AppointmentPlanWebPresenter> create(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AppointmentPlanWebPresenter_Factory(mGsonProvider, mEntrustRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still null. They must be set, for example
   * through the members injector, before any entry method runs.
   */
  public static AppointmentPlanWebPresenter newAppointmentPlanWebPresenter() {
    return new AppointmentPlanWebPresenter();
  }
}
