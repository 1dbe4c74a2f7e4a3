/*
 * Supplies CommonPayPresenter instances for dependency injection. get() builds a new presenter on
 * each call and then sets its repository field from the provider. newCommonPayPresenter() builds
 * one without setting that field. create() wraps a repository provider in a new factory.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPayPresenter_Factory implements Factory<CommonPayPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CommonPayPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CommonPayPresenter get() {
    CommonPayPresenter instance = new CommonPayPresenter();
    // The field is set after construction because the constructor takes no arguments. The provider
    // is asked for a repository on every get().
    CommonPayPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<CommonPayPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CommonPayPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Proxies {@link CommonPayPresenter#CommonPayPresenter()}.
   */
  public static CommonPayPresenter newCommonPayPresenter() {
    return new CommonPayPresenter();
  }
}
