/*
 * Builds a ChooseRegionSectionPresenter for Dagger by taking its three repositories from providers
 * and passing them to the constructor in order.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRegionSectionPresenter_Factory implements Factory<ChooseRegionSectionPresenter> {
  /**
   * Providers are held instead of values, so each get() asks them again; whether that yields the
   * same repository depends on how they are scoped.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ChooseRegionSectionPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ChooseRegionSectionPresenter get() {
    // Creates a new presenter on every call.
    return new ChooseRegionSectionPresenter(
        commonRepositoryProvider.get(),
        entrustRepositoryProvider.get(),
        memberRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance typed as
   * Factory.
   */
  public static Factory<ChooseRegionSectionPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ChooseRegionSectionPresenter_Factory(
        commonRepositoryProvider, entrustRepositoryProvider, memberRepositoryProvider);
  }
}
