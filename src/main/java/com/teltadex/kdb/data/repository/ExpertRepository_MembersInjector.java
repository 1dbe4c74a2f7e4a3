/*
 * Assigns the ExpertService field of an already built ExpertRepository, taking the value from the
 * provider in injectMembers or from the caller in the static injectMExpertService.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ExpertService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertRepository_MembersInjector implements MembersInjector<ExpertRepository> {
  private final Provider<ExpertService> mExpertServiceProvider;

  public ExpertRepository_MembersInjector(Provider<ExpertService> mExpertServiceProvider) {
    this.mExpertServiceProvider = mExpertServiceProvider;
  }

  public static MembersInjector<ExpertRepository> create(
      Provider<ExpertService> mExpertServiceProvider) {
    return new ExpertRepository_MembersInjector(mExpertServiceProvider);
  }

  @Override
  public void injectMembers(ExpertRepository instance) {
    injectMExpertService(instance, mExpertServiceProvider.get());
  }

  public static void injectMExpertService(ExpertRepository instance,
      ExpertService mExpertService) {
    // A direct field write works only because the field is package-private and this class shares
    // its package.
    instance.mExpertService = mExpertService;
  }
}
