/*
 * Sets the presenter's two field-injected repositories, CommonRepository and EntrustRepository,
 * from their providers. injectMembers takes one value from each provider, and the static helpers
 * write a given value directly into the field.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfimBookDetailPresenter_MembersInjector
    implements MembersInjector<ConfimBookDetailPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public ConfimBookDetailPresenter_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  public static MembersInjector<ConfimBookDetailPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new ConfimBookDetailPresenter_MembersInjector(
        commonRepositoryProvider, entrustRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfimBookDetailPresenter instance) {
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the presenter's injected fields cannot
   * be private.
   */
  public static void injectCommonRepository(
      ConfimBookDetailPresenter instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectEntrustRepository(
      ConfimBookDetailPresenter instance, EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }
}
