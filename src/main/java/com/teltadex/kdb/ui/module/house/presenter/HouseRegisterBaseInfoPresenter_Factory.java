/*
 * Dagger factory for HouseRegisterBaseInfoPresenter: get builds a new presenter on each call and
 * sets its repository through the members injector. create only wraps the provider.
 * newHouseRegisterBaseInfoPresenter skips injection, so its repository stays null until it is
 * injected separately.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegisterBaseInfoPresenter_Factory implements Factory<HouseRegisterBaseInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRegisterBaseInfoPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public HouseRegisterBaseInfoPresenter get() {
    HouseRegisterBaseInfoPresenter instance = new HouseRegisterBaseInfoPresenter();
    // The provider is asked for a repository on every get, so whether presenters share one depends
    // on its binding.
    HouseRegisterBaseInfoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<HouseRegisterBaseInfoPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRegisterBaseInfoPresenter_Factory(mCommonRepositoryProvider);
  }

  public static HouseRegisterBaseInfoPresenter newHouseRegisterBaseInfoPresenter() {
    return new HouseRegisterBaseInfoPresenter();
  }
}
