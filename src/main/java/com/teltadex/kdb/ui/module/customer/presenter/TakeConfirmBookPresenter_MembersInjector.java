/*
 * Sets the single field-injected dependency of TakeConfirmBookPresenter, its EntrustRepository.
 * injectMembers pulls a value from the stored provider and passes it to the static
 * injectMEntrustRepository, which the presenter's factory also calls right after construction.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeConfirmBookPresenter_MembersInjector
    implements MembersInjector<TakeConfirmBookPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public TakeConfirmBookPresenter_MembersInjector(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  public static MembersInjector<TakeConfirmBookPresenter> create(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new TakeConfirmBookPresenter_MembersInjector(mEntrustRepositoryProvider);
  }

  @Override
  public void injectMembers(TakeConfirmBookPresenter instance) {
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
  }

  public static void injectMEntrustRepository(
      TakeConfirmBookPresenter instance, EntrustRepository mEntrustRepository) {
    // A direct field write, so the presenter's field must stay visible to this package.
    instance.mEntrustRepository = mEntrustRepository;
  }
}
