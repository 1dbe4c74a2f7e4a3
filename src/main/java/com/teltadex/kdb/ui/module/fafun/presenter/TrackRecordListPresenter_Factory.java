/*
 * Builds TrackRecordListPresenter for Dagger by constructor injection, asking the single
 * FafunRepository provider for a value on every get() call; create only wraps the provider.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRecordListPresenter_Factory implements Factory<TrackRecordListPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  public TrackRecordListPresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
  }

  @Override
  public TrackRecordListPresenter get() {
    return new TrackRecordListPresenter(fafunRepositoryProvider.get());
  }

  public static Factory<TrackRecordListPresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider) {
    return new TrackRecordListPresenter_Factory(fafunRepositoryProvider);
  }
}
