/*
 * Creates a new VisiteCustListPresenter from the repository provider on each get call. The
 * presenter has no fields to inject, so construction is the only step.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisiteCustListPresenter_Factory implements Factory<VisiteCustListPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  public VisiteCustListPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
  }

  @Override
  public VisiteCustListPresenter get() {
    return new VisiteCustListPresenter(smallStoreRepositoryProvider.get());
  }

  public static Factory<VisiteCustListPresenter> create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    return new VisiteCustListPresenter_Factory(smallStoreRepositoryProvider);
  }
}
