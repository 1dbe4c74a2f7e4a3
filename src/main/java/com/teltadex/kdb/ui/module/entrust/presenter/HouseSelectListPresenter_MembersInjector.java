/*
 * Dagger members injector that sets entrustRepository on a HouseSelectListPresenter that already
 * exists. injectMembers takes a repository from the provider on each call. The static helper lets
 * the factory set the field with a value it already holds.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSelectListPresenter_MembersInjector implements MembersInjector<HouseSelectListPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public HouseSelectListPresenter_MembersInjector(Provider<EntrustRepository> entrustRepositoryProvider) {  
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  public static MembersInjector<HouseSelectListPresenter> create(Provider<EntrustRepository> entrustRepositoryProvider) {  
      return new HouseSelectListPresenter_MembersInjector(entrustRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseSelectListPresenter instance) {  
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
  }

  public static void injectEntrustRepository(HouseSelectListPresenter instance, EntrustRepository entrustRepository) {  
    // Writes the public field directly, so the presenter needs no setter.
    instance.entrustRepository = entrustRepository;
  }
}
