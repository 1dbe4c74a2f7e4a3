/*
 * Dagger factory for HouseSelectListPresenter. get() calls the no-argument constructor, then sets
 * the repository field through the members injector's static helper. Each call builds a new
 * presenter and takes a repository from the provider at that moment.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSelectListPresenter_Factory implements Factory<HouseSelectListPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public HouseSelectListPresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider) {  
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  @Override
  public HouseSelectListPresenter get() {  
    HouseSelectListPresenter instance = newHouseSelectListPresenter();
    // The constructor takes no arguments, so the repository can be set only after construction.
    HouseSelectListPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    return instance;
  }

  public static Factory<HouseSelectListPresenter> create(Provider<EntrustRepository> entrustRepositoryProvider) {  
    return new HouseSelectListPresenter_Factory(entrustRepositoryProvider);
  }

  public static HouseSelectListPresenter newHouseSelectListPresenter() {  
    return new HouseSelectListPresenter();
  }
}
