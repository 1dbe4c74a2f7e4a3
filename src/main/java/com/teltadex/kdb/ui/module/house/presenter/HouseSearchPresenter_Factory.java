/*
 * Builds HouseSearchPresenter objects for Dagger. get() draws one MemberRepository and one
 * HouseRepository from their providers and constructs the presenter through
 * newHouseSearchPresenter. It then writes the presenter's JumpFDUtil field through
 * HouseSearchPresenter_MembersInjector before handing it out. The constructor and create only
 * store the three providers, and every get() call queries each provider again, so whether
 * instances are shared depends on those providers.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSearchPresenter_Factory implements Factory<HouseSearchPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseSearchPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  @Override
  public HouseSearchPresenter get() {
    // Constructor injection has to come first because the field injection on the next step needs
    // an existing instance.
    HouseSearchPresenter instance =
        newHouseSearchPresenter(memberRepositoryProvider.get(), houseRepositoryProvider.get());
    HouseSearchPresenter_MembersInjector.injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    return instance;
  }

  public static Factory<HouseSearchPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new HouseSearchPresenter_Factory(
        memberRepositoryProvider, houseRepositoryProvider, mJumpFDUtilProvider);
  }

  public static HouseSearchPresenter newHouseSearchPresenter(
      MemberRepository memberRepository, HouseRepository houseRepository) {
    return new HouseSearchPresenter(memberRepository, houseRepository);
  }
}
