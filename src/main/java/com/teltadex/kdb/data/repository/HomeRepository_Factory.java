/*
 * Creates HomeRepository for Dagger in two steps: the no-argument constructor, then field
 * injection of a HomeService taken from the provider on every get() call.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeService> mHomeServiceProvider;

  public HomeRepository_Factory(Provider<HomeService> mHomeServiceProvider) {
    this.mHomeServiceProvider = mHomeServiceProvider;
  }

  @Override
  public HomeRepository get() {
    HomeRepository instance = new HomeRepository();
    HomeRepository_MembersInjector.injectMHomeService(instance, mHomeServiceProvider.get());
    return instance;
  }

  public static Factory<HomeRepository> create(Provider<HomeService> mHomeServiceProvider) {
    return new HomeRepository_Factory(mHomeServiceProvider);
  }

  /**
   * Returns a bare instance whose mHomeService is still null; it must be injected before any of
   * its methods are used.
   */
  public static HomeRepository newHomeRepository() {
    return new HomeRepository();
  }
}
