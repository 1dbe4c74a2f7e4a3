/*
 * Sets AutonymApprovePresenter's public mCommonRepository field. injectMembers takes a fresh value
 * from the provider on each call, and the static method assigns a given instance, which is how the
 * factory reuses it.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutonymApprovePresenter_MembersInjector implements MembersInjector<AutonymApprovePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AutonymApprovePresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<AutonymApprovePresenter> create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AutonymApprovePresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(AutonymApprovePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Plain field assignment; any previous value is overwritten and no null check is made.
   */
  public static void injectMCommonRepository(AutonymApprovePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
