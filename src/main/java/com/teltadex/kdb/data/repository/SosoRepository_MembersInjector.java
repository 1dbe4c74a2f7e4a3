/*
 * Sets the public commonRepository field on a SosoRepository, either from the stored provider
 * through injectMembers or directly through the static injectCommonRepository, which the factory
 * also uses. The provider is asked again on each injectMembers call.
 */
package com.teltadex.kdb.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosoRepository_MembersInjector implements MembersInjector<SosoRepository> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SosoRepository_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public void injectMembers(SosoRepository instance) {
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static MembersInjector<SosoRepository> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SosoRepository_MembersInjector(commonRepositoryProvider);
  }

  public static void injectCommonRepository(
      SosoRepository instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
