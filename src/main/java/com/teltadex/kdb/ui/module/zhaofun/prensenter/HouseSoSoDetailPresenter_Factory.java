/*
 * Builds HouseSoSoDetailPresenter instances for dependency injection. get() pulls the four
 * repositories from their providers into the constructor, then sets the preference manager and the
 * fd/anbi utility through the members injector's static setters. Because construction comes before
 * field assignment, the presenter's constructor cannot rely on those two fields. Each get() call
 * asks the providers again, so whether instances are shared depends on how the providers
 * themselves are scoped.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSoSoDetailPresenter_Factory implements Factory<HouseSoSoDetailPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  /**
   * Only stores the six providers; nothing is resolved until get() is called.
   */
  public HouseSoSoDetailPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  /**
   * Order matters here: the constructor runs first and the two field setters follow, matching the
   * presenter's split between constructor and field injection.
   */
  @Override
  public HouseSoSoDetailPresenter get() {
    HouseSoSoDetailPresenter instance =
        newHouseSoSoDetailPresenter(
            commonRepositoryProvider.get(),
            sosoRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            houseRepositoryProvider.get());
    HouseSoSoDetailPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseSoSoDetailPresenter_MembersInjector.injectMUseFdOrAnbiUtils(
        instance, mUseFdOrAnbiUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory without resolving any of
   * them.
   */
  public static Factory<HouseSoSoDetailPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    return new HouseSoSoDetailPresenter_Factory(
        commonRepositoryProvider,
        sosoRepositoryProvider,
        memberRepositoryProvider,
        houseRepositoryProvider,
        mPrefManagerProvider,
        mUseFdOrAnbiUtilsProvider);
  }

  /**
   * Builds a presenter from concrete repositories but leaves the injected fields unset. A caller
   * using it directly must assign mPrefManager and mUseFdOrAnbiUtils before loadHouseDetailData
   * runs.
   */
  public static HouseSoSoDetailPresenter newHouseSoSoDetailPresenter(
      CommonRepository commonRepository,
      SosoRepository sosoRepository,
      MemberRepository memberRepository,
      HouseRepository houseRepository) {
    return new HouseSoSoDetailPresenter(
        commonRepository, sosoRepository, memberRepository, houseRepository);
  }
}
