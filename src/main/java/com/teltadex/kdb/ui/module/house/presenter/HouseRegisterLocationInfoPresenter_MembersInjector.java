/*
 * Fills mCommonRepository on an existing HouseRegisterLocationInfoPresenter. injectMembers takes a
 * value from the provider on each call, while the static injectMCommonRepository accepts a
 * repository directly, as the factory's get uses it.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegisterLocationInfoPresenter_MembersInjector implements MembersInjector<HouseRegisterLocationInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRegisterLocationInfoPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<HouseRegisterLocationInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRegisterLocationInfoPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseRegisterLocationInfoPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Assigns the field without a setter, which requires the field to be visible within this
   * package.
   */
  public static void injectMCommonRepository(HouseRegisterLocationInfoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
