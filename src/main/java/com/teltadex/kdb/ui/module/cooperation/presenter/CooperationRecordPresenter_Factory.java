/*
 * Builds CooperationRecordPresenter for Dagger. It holds a provider for each constructor argument,
 * and on every get it pulls one value from each provider and constructs a new presenter. This
 * class keeps no instance of its own.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationRecordPresenter_Factory implements Factory<CooperationRecordPresenter> {
  private final Provider<CooperationRepository> cooperationRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CooperationRecordPresenter_Factory(
      Provider<CooperationRepository> cooperationRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.cooperationRepositoryProvider = cooperationRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CooperationRecordPresenter get() {
    return new CooperationRecordPresenter(
        cooperationRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory and returns it under the
   * Factory interface.
   */
  public static Factory<CooperationRecordPresenter> create(
      Provider<CooperationRepository> cooperationRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CooperationRecordPresenter_Factory(
        cooperationRepositoryProvider, memberRepositoryProvider);
  }
}
