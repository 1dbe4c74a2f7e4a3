/*
 * Fills the public commonRepository field of a ManageMyPlotAdapter that already exists.
 * injectMembers takes a repository from the provider on each call. The static
 * injectCommonRepository takes one directly, and the factory uses that path after it builds the
 * adapter. Injection has to run before the adapter binds its first row.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageMyPlotAdapter_MembersInjector implements MembersInjector<ManageMyPlotAdapter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ManageMyPlotAdapter_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<ManageMyPlotAdapter> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ManageMyPlotAdapter_MembersInjector(commonRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageMyPlotAdapter instance) {
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectCommonRepository(ManageMyPlotAdapter instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
