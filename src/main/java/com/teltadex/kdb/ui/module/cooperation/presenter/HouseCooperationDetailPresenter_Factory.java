/*
 * Builds HouseCooperationDetailPresenter for the injection graph. get() calls the four-argument
 * constructor with values taken from its providers, then sets the two field-injected members
 * through the members injector's static setters. Each call to get() creates a new presenter.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCooperationDetailPresenter_Factory implements Factory<HouseCooperationDetailPresenter> {
  /**
   * Providers for the four constructor arguments, stored in constructor order.
   */
  private final Provider<CooperationRepository> cooperationRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Providers for the two members that are set only after construction.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  public HouseCooperationDetailPresenter_Factory(
      Provider<CooperationRepository> cooperationRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    this.cooperationRepositoryProvider = cooperationRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
  }

  @Override
  public HouseCooperationDetailPresenter get() {
    // Construction comes first and field injection second, so both injected fields are null for
    // the whole constructor.
    HouseCooperationDetailPresenter instance =
        new HouseCooperationDetailPresenter(
            cooperationRepositoryProvider.get(),
            houseRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            prefManagerProvider.get());
    HouseCooperationDetailPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseCooperationDetailPresenter_MembersInjector.injectMApplyCooperationUtils(
        instance, mApplyCooperationUtilsProvider.get());
    return instance;
  }

  /**
   * This method takes the ApplyCooperationUtils provider before the CommonRepository provider,
   * while the constructor takes them the other way round. It swaps them when passing them on, so
   * callers must follow this method's order.
   */
  public static HouseCooperationDetailPresenter_Factory create(
      Provider<CooperationRepository> cooperationRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseCooperationDetailPresenter_Factory(
        cooperationRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        mCommonRepositoryProvider,
        mApplyCooperationUtilsProvider);
  }

  /** Proxies {@link HouseCooperationDetailPresenter#HouseCooperationDetailPresenter} */
  public static HouseCooperationDetailPresenter newHouseCooperationDetailPresenter(
      CooperationRepository cooperationRepository,
      HouseRepository houseRepository,
      MemberRepository memberRepository,
      PrefManager prefManager) {
    // Skips field injection: the returned presenter has null mCommonRepository and
    // mApplyCooperationUtils until injectMembers or the static setters run.
    return new HouseCooperationDetailPresenter(
        cooperationRepository, houseRepository, memberRepository, prefManager);
  }
}
