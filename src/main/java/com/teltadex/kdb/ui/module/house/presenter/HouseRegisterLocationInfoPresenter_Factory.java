/*
 * Dagger factory for HouseRegisterLocationInfoPresenter: get builds a presenter and sets its
 * repository through the members injector, asking the provider on each call. create wraps the
 * provider. newHouseRegisterLocationInfoPresenter builds one without injection, leaving
 * mCommonRepository unset.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegisterLocationInfoPresenter_Factory implements Factory<HouseRegisterLocationInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRegisterLocationInfoPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public HouseRegisterLocationInfoPresenter get() {
    HouseRegisterLocationInfoPresenter instance = new HouseRegisterLocationInfoPresenter();
    HouseRegisterLocationInfoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<HouseRegisterLocationInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRegisterLocationInfoPresenter_Factory(mCommonRepositoryProvider);
  }

  public static HouseRegisterLocationInfoPresenter newHouseRegisterLocationInfoPresenter() {
    return new HouseRegisterLocationInfoPresenter();
  }
}
