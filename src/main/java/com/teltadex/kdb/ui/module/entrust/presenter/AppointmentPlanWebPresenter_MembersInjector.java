/*
 * Fills the three @Inject fields of a presenter that already exists. injectMembers takes one value
 * from each provider, in the order Gson, EntrustRepository, CommonRepository, and passes each to a
 * static setter. The factory calls those same static setters directly after it constructs a
 * presenter.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentPlanWebPresenter_MembersInjector
    implements MembersInjector<AppointmentPlanWebPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AppointmentPlanWebPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<AppointmentPlanWebPresenter> create(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AppointmentPlanWebPresenter_MembersInjector(mGsonProvider, mEntrustRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Overwrites any values already in the fields, so calling it twice assigns fresh provider
   * values.
   */
  @Override
  public void injectMembers(AppointmentPlanWebPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Assigns the field directly. This works because the presenter's field has package access and
   * both classes share the same package.
   */
  public static void injectMGson(AppointmentPlanWebPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMEntrustRepository(AppointmentPlanWebPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCommonRepository(AppointmentPlanWebPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
