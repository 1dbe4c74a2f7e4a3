/*
 * Dagger factory that builds HouseCoreInfoPresenter. Each get call pulls a MemberRepository and a
 * CommonRepository from the stored providers and passes them to the presenter's injected
 * constructor, so each call returns a new presenter instance. The static create method wraps two
 * providers in a new factory.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCoreInfoPresenter_Factory implements Factory<HouseCoreInfoPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public HouseCoreInfoPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public HouseCoreInfoPresenter get() {
    return new HouseCoreInfoPresenter(
        memberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static Factory<HouseCoreInfoPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new HouseCoreInfoPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider);
  }
}
