/*
 * Builds the presenter for the injection framework. get() constructs it with values from the three
 * repository and preference providers, then sets the FilterMoreUtil field through the members
 * injector, so each instance leaves get() fully injected. create wraps the four providers in a
 * factory. newUnitedSellListPresenter calls the constructor alone and leaves filterMoreUtil null
 * until a caller injects it.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitedSellListPresenter_Factory implements Factory<UnitedSellListPresenter> {
  /**
   * Each provider is asked once per get() call; whether that yields a shared or a new instance
   * depends on the provider's own scope.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  public UnitedSellListPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.filterMoreUtilProvider = filterMoreUtilProvider;
  }

  @Override
  public UnitedSellListPresenter get() {
    UnitedSellListPresenter instance =
        new UnitedSellListPresenter(
            houseRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            prefManagerProvider.get());
    // Field injection has to follow construction because it writes to the instance just built.
    // Skipping it would leave setFilterMoreState with a null utility.
    UnitedSellListPresenter_MembersInjector.injectFilterMoreUtil(
        instance, filterMoreUtilProvider.get());
    return instance;
  }

  public static Factory<UnitedSellListPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    return new UnitedSellListPresenter_Factory(
        houseRepositoryProvider, memberRepositoryProvider, prefManagerProvider, filterMoreUtilProvider);
  }

  /** Proxies to {@link UnitedSellListPresenter#UnitedSellListPresenter(HouseRepository, MemberRepository, PrefManager)}. */
  public static UnitedSellListPresenter newUnitedSellListPresenter(
      HouseRepository mHouseRepository,
      MemberRepository mMemberRepository,
      PrefManager prefManager) {
    return new UnitedSellListPresenter(mHouseRepository, mMemberRepository, prefManager);
  }
}
