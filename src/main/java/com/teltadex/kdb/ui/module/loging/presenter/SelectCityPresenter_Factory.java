/*
 * Dagger factory for the presenter: get() calls the no-argument constructor, then sets the
 * repository field from the provider, so each call yields a new instance.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SelectCityPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SelectCityPresenter get() {
    SelectCityPresenter instance = newSelectCityPresenter();
    // Injection happens after construction, so the repository is still null inside the constructor
    // and becomes available only for later calls such as the lifecycle callbacks.
    SelectCityPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<SelectCityPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SelectCityPresenter_Factory(mCommonRepositoryProvider);
  }

  public static SelectCityPresenter newSelectCityPresenter() {
    return new SelectCityPresenter();
  }
}
