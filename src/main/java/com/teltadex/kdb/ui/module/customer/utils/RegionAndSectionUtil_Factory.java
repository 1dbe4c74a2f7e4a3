/*
 * Dagger factory for RegionAndSectionUtil that builds an instance with the no-argument constructor
 * and then sets its repository field through the members injector.
 */
package com.teltadex.kdb.ui.module.customer.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionAndSectionUtil_Factory implements Factory<RegionAndSectionUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RegionAndSectionUtil_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public RegionAndSectionUtil get() {
    // The constructor leaves mCommonRepository unset; the next line must run before the instance
    // is used.
    RegionAndSectionUtil instance = newRegionAndSectionUtil();
    RegionAndSectionUtil_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static Factory<RegionAndSectionUtil> create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RegionAndSectionUtil_Factory(mCommonRepositoryProvider);
  }

  public static RegionAndSectionUtil newRegionAndSectionUtil() {
    return new RegionAndSectionUtil();
  }
}
