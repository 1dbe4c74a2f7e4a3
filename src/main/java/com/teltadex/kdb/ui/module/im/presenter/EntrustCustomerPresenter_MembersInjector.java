/*
 * Sets the field-injected CommonRepository on an existing EntrustCustomerPresenter. injectMembers
 * takes a value from the provider and delegates to the static injectMCommonRepository, which the
 * factory also calls directly.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustCustomerPresenter_MembersInjector implements MembersInjector<EntrustCustomerPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public EntrustCustomerPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<EntrustCustomerPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new EntrustCustomerPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(EntrustCustomerPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(EntrustCustomerPresenter instance,
      CommonRepository mCommonRepository) {
    // A direct field write, so mCommonRepository must stay non-private and in this package.
    instance.mCommonRepository = mCommonRepository;
  }
}
