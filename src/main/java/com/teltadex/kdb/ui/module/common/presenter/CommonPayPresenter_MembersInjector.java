/*
 * Sets the CommonRepository field on an existing CommonPayPresenter. injectMembers fetches a
 * repository from the provider on every call. The static injectMCommonRepository writes a given
 * repository directly, and the factory calls it after construction. The field is package-private,
 * so this assignment only compiles from the same package.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPayPresenter_MembersInjector implements MembersInjector<CommonPayPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CommonPayPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<CommonPayPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CommonPayPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonPayPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(CommonPayPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
