/*
 * Dagger factory that builds a new HomeExpertAdapter on each get call, taking the MemberRepository
 * from the provider at that moment. create wraps the given provider in a fresh factory.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeExpertAdapter_Factory implements Factory<HomeExpertAdapter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public HomeExpertAdapter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HomeExpertAdapter get() {
    return new HomeExpertAdapter(memberRepositoryProvider.get());
  }

  public static Factory<HomeExpertAdapter> create(Provider<MemberRepository> memberRepositoryProvider) {
    return new HomeExpertAdapter_Factory(memberRepositoryProvider);
  }
}
