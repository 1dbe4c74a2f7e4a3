/*
 * Assigns a HomeService into the public field of an existing HomeRepository. injectMembers reads
 * the provider on each call, while the static injectMHomeService lets the factory set a value it
 * already holds.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<HomeService> mHomeServiceProvider;

  public HomeRepository_MembersInjector(Provider<HomeService> mHomeServiceProvider) {
    this.mHomeServiceProvider = mHomeServiceProvider;
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    injectMHomeService(instance, mHomeServiceProvider.get());
  }

  public static MembersInjector<HomeRepository> create(
      Provider<HomeService> mHomeServiceProvider) {
    return new HomeRepository_MembersInjector(mHomeServiceProvider);
  }

  /**
   * Writes the field directly, with no null check; a later call replaces the earlier value.
   */
  public static void injectMHomeService(HomeRepository instance, HomeService mHomeService) {
    instance.mHomeService = mHomeService;
  }
}
