/*
 * Builds HouseDetailIntroPresenter instances for Dagger from five providers. Four providers feed
 * the constructor, and the fifth fills the field-injected SosoRepository through the members
 * injector. get() performs both steps in that order, so the instance it returns is complete, while
 * newHouseDetailIntroPresenter runs only the constructor.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailIntroPresenter_Factory implements Factory<HouseDetailIntroPresenter> {
  /**
   * Each provider is queried on every get() call; whether a new or shared object comes back
   * depends on that provider's binding.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<SosoRepository> mSosoRepositoryProvider;

  public HouseDetailIntroPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mSosoRepositoryProvider = mSosoRepositoryProvider;
  }

  /**
   * Construction must come first because mSosoRepository is a field, not a constructor parameter,
   * so it can only be set on an existing instance.
   */
  @Override
  public HouseDetailIntroPresenter get() {
    HouseDetailIntroPresenter instance =
        new HouseDetailIntroPresenter(
            houseRepositoryProvider.get(),
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            memberRepositoryProvider.get());
    HouseDetailIntroPresenter_MembersInjector.injectMSosoRepository(
        instance, mSosoRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static Factory<HouseDetailIntroPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SosoRepository> mSosoRepositoryProvider) {
    return new HouseDetailIntroPresenter_Factory(
        houseRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        mSosoRepositoryProvider);
  }

  /** Proxies {@link HouseDetailIntroPresenter#HouseDetailIntroPresenter(HouseRepository, PrefManager, CommonRepository, MemberRepository)}. */
  public static HouseDetailIntroPresenter newHouseDetailIntroPresenter(
      HouseRepository houseRepository,
      PrefManager prefManager,
      CommonRepository commonRepository,
      MemberRepository memberRepository) {
    // The presenter returned here still has mSosoRepository unset until the caller injects it, for
    // example through HouseDetailIntroPresenter_MembersInjector.injectMSosoRepository.
    return new HouseDetailIntroPresenter(
        houseRepository, prefManager, commonRepository, memberRepository);
  }
}
