/*
 * Dagger members injector that writes a CommonRepository into RegionAndSectionUtil's
 * package-visible field, taking it from a provider or from a value passed in directly.
 */
package com.teltadex.kdb.ui.module.customer.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionAndSectionUtil_MembersInjector implements MembersInjector<RegionAndSectionUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RegionAndSectionUtil_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<RegionAndSectionUtil> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RegionAndSectionUtil_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionAndSectionUtil instance) {
    // Asks the provider for a repository on every injection.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(RegionAndSectionUtil instance,
      CommonRepository mCommonRepository) {
    // A plain field write; it works only because the field is not private and this class is in the
    // same package.
    instance.mCommonRepository = mCommonRepository;
  }
}
