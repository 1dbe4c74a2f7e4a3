/*
 * Fills the UseFdOrAnbiUtils field of an existing IMRecommendPresenter. The value comes either
 * from the stored provider in injectMembers or from a given value passed to the static helper that
 * the factory calls.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMRecommendPresenter_MembersInjector implements MembersInjector<IMRecommendPresenter> {
  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  public IMRecommendPresenter_MembersInjector(
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  public static MembersInjector<IMRecommendPresenter> create(
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    return new IMRecommendPresenter_MembersInjector(mUseFdOrAnbiUtilsProvider);
  }

  @Override
  public void injectMembers(IMRecommendPresenter instance) {
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
  }

  public static void injectMUseFdOrAnbiUtils(
      IMRecommendPresenter instance, UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    // Direct assignment works because the field is package-private and this class shares its
    // package; injectMembers reads the provider again on each injection.
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }
}
