/*
 * Sets the three repository fields of an already-built AppointmentPlanPresenter from their own
 * Providers. The factory method and the constructor only store the providers. Each injectMembers
 * call asks every provider for a value and hands it to one of the static inject methods, which
 * write the presenter's fields directly.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentPlanPresenter_MembersInjector implements MembersInjector<AppointmentPlanPresenter> {
  /**
   * Each provider is queried on every injectMembers call, so whether presenters share a repository
   * depends on how the provider is bound.
   */
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public AppointmentPlanPresenter_MembersInjector(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<AppointmentPlanPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new AppointmentPlanPresenter_MembersInjector(
        entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(AppointmentPlanPresenter instance) {
    // Fields are set in a fixed order: entrust, then common, then member; a provider that throws
    // leaves the later fields unset.
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; it replaces any earlier
   * value and passes null through unchecked.
   */
  public static void injectEntrustRepository(
      AppointmentPlanPresenter instance, EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  public static void injectCommonRepository(
      AppointmentPlanPresenter instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMemberRepository(
      AppointmentPlanPresenter instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
