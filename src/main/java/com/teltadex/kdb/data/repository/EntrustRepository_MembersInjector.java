/*
 * Fills the two injected fields of an EntrustRepository. injectMembers takes one EntrustService
 * and one MemberRepository from the providers on each call and hands them to the static setters.
 * EntrustRepository_Factory uses those same setters directly after constructing an instance.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.EntrustService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustRepository_MembersInjector implements MembersInjector<EntrustRepository> {
  private final Provider<EntrustService> mEntrustServiceProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public EntrustRepository_MembersInjector(Provider<EntrustService> mEntrustServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mEntrustServiceProvider = mEntrustServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<EntrustRepository> create(
      Provider<EntrustService> mEntrustServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new EntrustRepository_MembersInjector(mEntrustServiceProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(EntrustRepository instance) {
    // The service is assigned first, then the member repository. Neither setter reads the other
    // field, so their order does not change the result.
    injectMEntrustService(instance, mEntrustServiceProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  public static void injectMEntrustService(EntrustRepository instance,
      EntrustService mEntrustService) {
    instance.mEntrustService = mEntrustService;
  }

  public static void injectMemberRepository(EntrustRepository instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
