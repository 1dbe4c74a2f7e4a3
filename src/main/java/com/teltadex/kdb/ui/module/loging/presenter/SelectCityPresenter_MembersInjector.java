/*
 * Fills the presenter's injected repository field, either on an existing instance through
 * injectMembers or directly through the static helper that the factory calls after construction.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityPresenter_MembersInjector
    implements MembersInjector<SelectCityPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SelectCityPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SelectCityPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SelectCityPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectCityPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(SelectCityPresenter instance,
      CommonRepository mCommonRepository) {
    // Direct assignment works only because the field is package-visible and this class shares its
    // package; a private field would break it.
    instance.mCommonRepository = mCommonRepository;
  }
}
