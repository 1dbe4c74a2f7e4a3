/*
 * Dagger factory that builds a new HouseInfoEditPresenter from its three repository providers on
 * each get call.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseInfoEditPresenter_Factory implements Factory<HouseInfoEditPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HouseInfoEditPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HouseInfoEditPresenter get() {
    // Each provider is asked for its value at the moment of the call, in constructor order.
    return new HouseInfoEditPresenter(commonRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static Factory<HouseInfoEditPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Static entry point that wraps the given providers; no presenter is created until get is
    // called.
    return new HouseInfoEditPresenter_Factory(commonRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider);
  }
}
