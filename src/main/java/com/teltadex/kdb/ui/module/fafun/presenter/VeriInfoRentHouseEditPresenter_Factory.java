/*
 * Creates VeriInfoRentHouseEditPresenter objects for Dagger by calling the no-argument constructor
 * and then filling the two repository fields through the static methods of
 * VeriInfoRentHouseEditPresenter_MembersInjector. The providers are stored at construction, and
 * each get call asks both of them for a value, so the presenter's dependencies follow whatever
 * scope those providers have.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeriInfoRentHouseEditPresenter_Factory implements Factory<VeriInfoRentHouseEditPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public VeriInfoRentHouseEditPresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public VeriInfoRentHouseEditPresenter get() {
    VeriInfoRentHouseEditPresenter instance = new VeriInfoRentHouseEditPresenter();
    VeriInfoRentHouseEditPresenter_MembersInjector.injectFafunRepository(
        instance, fafunRepositoryProvider.get());
    VeriInfoRentHouseEditPresenter_MembersInjector.injectMemberRepository(
        instance, memberRepositoryProvider.get());
    return instance;
  }

  public static Factory<VeriInfoRentHouseEditPresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new VeriInfoRentHouseEditPresenter_Factory(
        fafunRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Returns a presenter whose fafunRepository and memberRepository are still null; they must be
   * injected before init runs, since init calls memberRepository.
   */
  public static VeriInfoRentHouseEditPresenter newVeriInfoRentHouseEditPresenter() {
    return new VeriInfoRentHouseEditPresenter();
  }
}
