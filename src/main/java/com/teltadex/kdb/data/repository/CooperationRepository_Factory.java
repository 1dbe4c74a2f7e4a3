/*
 * Builds a new CooperationRepository on each get() call by passing the CooperationService taken
 * from the held provider to the repository's constructor. create is a static shortcut for the
 * constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CooperationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationRepository_Factory implements Factory<CooperationRepository> {
  private final Provider<CooperationService> cooperationServiceProvider;

  public CooperationRepository_Factory(Provider<CooperationService> cooperationServiceProvider) {
    this.cooperationServiceProvider = cooperationServiceProvider;
  }

  @Override
  public CooperationRepository get() {
    return new CooperationRepository(cooperationServiceProvider.get());
  }

  public static Factory<CooperationRepository> create(
      Provider<CooperationService> cooperationServiceProvider) {
    return new CooperationRepository_Factory(cooperationServiceProvider);
  }
}
