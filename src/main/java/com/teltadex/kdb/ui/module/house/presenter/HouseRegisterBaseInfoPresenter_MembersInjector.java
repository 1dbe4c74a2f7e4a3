/*
 * Sets the repository field of an already built HouseRegisterBaseInfoPresenter. injectMembers
 * fetches a repository from the provider on each call and hands it to the static
 * injectMCommonRepository, which the factory also calls directly.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegisterBaseInfoPresenter_MembersInjector implements MembersInjector<HouseRegisterBaseInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRegisterBaseInfoPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<HouseRegisterBaseInfoPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRegisterBaseInfoPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseRegisterBaseInfoPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectMCommonRepository(HouseRegisterBaseInfoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
