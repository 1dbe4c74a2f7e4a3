/*
 * Builds AppointmentPlanPresenter for Dagger. get() creates the presenter with its no-argument
 * constructor, then sets its three repository fields through
 * AppointmentPlanPresenter_MembersInjector, each taken from its provider at that moment.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPlanPresenter_Factory implements Factory<AppointmentPlanPresenter> {
  /**
   * The providers are kept and queried on every get() call, not resolved once in the constructor.
   */
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public AppointmentPlanPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public AppointmentPlanPresenter get() {
    // The repositories are set only after construction, which is why the presenter's constructor
    // cannot use them.
    AppointmentPlanPresenter instance = new AppointmentPlanPresenter();
    AppointmentPlanPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    AppointmentPlanPresenter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    AppointmentPlanPresenter_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point; it does the same as calling the constructor with the three providers.
   */
  public static Factory<AppointmentPlanPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new AppointmentPlanPresenter_Factory(entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider);
  }

  /** Proxies {@link AppointmentPlanPresenter#AppointmentPlanPresenter()}. */
  public static AppointmentPlanPresenter newAppointmentPlanPresenter() {
    // Returns a bare presenter with all three repository fields still null; injecting them is left
    // to the caller.
    return new AppointmentPlanPresenter();
  }
}
