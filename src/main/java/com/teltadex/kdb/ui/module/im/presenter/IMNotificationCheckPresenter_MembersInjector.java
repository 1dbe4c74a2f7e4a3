/*
 * Sets the CommonRepository field of an existing IMNotificationCheckPresenter. The value comes
 * either from the stored provider in injectMembers or from a given value passed to the static
 * helper, which the factory also calls.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMNotificationCheckPresenter_MembersInjector implements MembersInjector<IMNotificationCheckPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public IMNotificationCheckPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<IMNotificationCheckPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new IMNotificationCheckPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(IMNotificationCheckPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(IMNotificationCheckPresenter instance,
      CommonRepository mCommonRepository) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.mCommonRepository = mCommonRepository;
  }
}
