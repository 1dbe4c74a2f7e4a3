/*
 * Builds EntrustRepository instances: get() creates a bare instance with the empty constructor,
 * then injects both fields through EntrustRepository_MembersInjector, taking one value from each
 * provider on every call.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.EntrustService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustRepository_Factory implements Factory<EntrustRepository> {
  private final Provider<EntrustService> mEntrustServiceProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public EntrustRepository_Factory(Provider<EntrustService> mEntrustServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mEntrustServiceProvider = mEntrustServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public EntrustRepository get() {
    // The instance starts with both fields null. They must be set before it is returned, or its
    // request methods would fail.
    EntrustRepository instance = newEntrustRepository();
    EntrustRepository_MembersInjector.injectMEntrustService(instance, mEntrustServiceProvider.get());
    EntrustRepository_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    return instance;
  }

  public static Factory<EntrustRepository> create(
      Provider<EntrustService> mEntrustServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new EntrustRepository_Factory(mEntrustServiceProvider, memberRepositoryProvider);
  }

  /**
   * This returns an uninjected instance, so the caller must inject both fields itself.
   */
  public static EntrustRepository newEntrustRepository() {
    return new EntrustRepository();
  }
}
