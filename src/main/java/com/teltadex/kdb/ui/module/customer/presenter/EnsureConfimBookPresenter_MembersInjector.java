/*
 * Sets the EntrustRepository field of an existing EnsureConfimBookPresenter. injectMembers takes
 * it from a stored provider, and the static method sets it directly; the factory calls that method
 * after construction.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnsureConfimBookPresenter_MembersInjector implements MembersInjector<EnsureConfimBookPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public EnsureConfimBookPresenter_MembersInjector(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  public static MembersInjector<EnsureConfimBookPresenter> create(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new EnsureConfimBookPresenter_MembersInjector(mEntrustRepositoryProvider);
  }

  @Override
  public void injectMembers(EnsureConfimBookPresenter instance) {
    // Asks the provider once per call and overwrites any repository already set.
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
  }

  public static void injectMEntrustRepository(EnsureConfimBookPresenter instance,
      EntrustRepository mEntrustRepository) {
    // Direct assignment relies on the field's package access and on this class sharing its
    // package.
    instance.mEntrustRepository = mEntrustRepository;
  }
}
