/*
 * Builds a RecommendManyPresenter with its no-argument constructor, then sets entrustRepository
 * through RecommendManyPresenter_MembersInjector. Each get call creates a new presenter and
 * fetches the repository again.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendManyPresenter_Factory implements Factory<RecommendManyPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public RecommendManyPresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  @Override
  public RecommendManyPresenter get() {
    // The repository is set only after construction, so the empty constructor cannot use
    // entrustRepository.
    RecommendManyPresenter instance = newRecommendManyPresenter();
    RecommendManyPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    return instance;
  }

  public static Factory<RecommendManyPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new RecommendManyPresenter_Factory(entrustRepositoryProvider);
  }

  public static RecommendManyPresenter newRecommendManyPresenter() {
    return new RecommendManyPresenter();
  }
}
