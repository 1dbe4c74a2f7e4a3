/*
 * Builds ManageMyPlotAdapter instances for injection. get creates the adapter with its empty
 * constructor, then sets the commonRepository field with a value from the provider through the
 * members injector. Each get asks the provider again, so whether adapters share a repository
 * depends on how that provider is scoped.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageMyPlotAdapter_Factory implements Factory<ManageMyPlotAdapter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ManageMyPlotAdapter_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ManageMyPlotAdapter get() {
    ManageMyPlotAdapter instance = newManageMyPlotAdapter();
    // Field injection must follow construction, because the constructor takes no arguments and
    // leaves commonRepository null.
    ManageMyPlotAdapter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static Factory<ManageMyPlotAdapter> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ManageMyPlotAdapter_Factory(commonRepositoryProvider);
  }

  public static ManageMyPlotAdapter newManageMyPlotAdapter() {
    return new ManageMyPlotAdapter();
  }
}
