/*
 * Injects an EntrustRepository into a RecommendManyPresenter that already exists by writing the
 * presenter's entrustRepository field directly. No constructor injection is involved.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendManyPresenter_MembersInjector implements MembersInjector<RecommendManyPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public RecommendManyPresenter_MembersInjector(
      Provider<EntrustRepository> entrustRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  public static MembersInjector<RecommendManyPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new RecommendManyPresenter_MembersInjector(entrustRepositoryProvider);
  }

  @Override
  public void injectMembers(RecommendManyPresenter instance) {
    // A new get() call is made on each injection, so whether presenters share one repository
    // depends on how the provider is scoped.
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
  }

  public static void injectEntrustRepository(
      RecommendManyPresenter instance, EntrustRepository entrustRepository) {
    // The static form lets a factory inject without holding this object. The field must stay
    // non-private and in this package for the assignment to compile.
    instance.entrustRepository = entrustRepository;
  }
}
