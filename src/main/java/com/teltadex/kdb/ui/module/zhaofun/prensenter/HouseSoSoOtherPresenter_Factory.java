/*
 * Builds HouseSoSoOtherPresenter for Dagger. get() calls the constructor with the SosoRepository,
 * then assigns mMemberRepository through the members injector, so the returned presenter has both
 * repositories. Each get() call fetches from both providers again and returns a new instance.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSoSoOtherPresenter_Factory implements Factory<HouseSoSoOtherPresenter> {
  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSoSoOtherPresenter_Factory(
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HouseSoSoOtherPresenter get() {
    HouseSoSoOtherPresenter instance =
        new HouseSoSoOtherPresenter(sosoRepositoryProvider.get());
    HouseSoSoOtherPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<HouseSoSoOtherPresenter> create(
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseSoSoOtherPresenter_Factory(sosoRepositoryProvider, mMemberRepositoryProvider);
  }

  /** Proxies {@link HouseSoSoOtherPresenter#HouseSoSoOtherPresenter(SosoRepository)}. */
  public static HouseSoSoOtherPresenter newHouseSoSoOtherPresenter(
      SosoRepository repository) {
    // Only the constructor runs here, so mMemberRepository stays null on this instance until it is
    // assigned separately.
    return new HouseSoSoOtherPresenter(repository);
  }
}
