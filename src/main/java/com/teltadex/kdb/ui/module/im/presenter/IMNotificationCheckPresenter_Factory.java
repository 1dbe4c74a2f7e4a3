/*
 * Builds IMNotificationCheckPresenter in two steps: it calls the no-argument constructor, then
 * injects CommonRepository through the members injector, taking a fresh value from the provider
 * for each presenter.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMNotificationCheckPresenter_Factory implements Factory<IMNotificationCheckPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public IMNotificationCheckPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public IMNotificationCheckPresenter get() {
    IMNotificationCheckPresenter instance =
        newIMNotificationCheckPresenter();
    IMNotificationCheckPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<IMNotificationCheckPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new IMNotificationCheckPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Creates the presenter without its repository; the caller must inject the repository before the
   * ON_CREATE callback uses it.
   */
  public static IMNotificationCheckPresenter newIMNotificationCheckPresenter() {
    return new IMNotificationCheckPresenter();
  }
}
