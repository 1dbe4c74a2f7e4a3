/*
 * Supplies ExpertRepository instances for injection: get() builds one with the no-argument
 * constructor, then sets its service field through ExpertRepository_MembersInjector, taking the
 * service from the provider on every call.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ExpertService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertRepository_Factory implements Factory<ExpertRepository> {
  private final Provider<ExpertService> mExpertServiceProvider;

  public ExpertRepository_Factory(Provider<ExpertService> mExpertServiceProvider) {
    this.mExpertServiceProvider = mExpertServiceProvider;
  }

  @Override
  public ExpertRepository get() {
    // Construction must come first because the field can only be assigned on an existing instance.
    ExpertRepository instance = newExpertRepository();
    ExpertRepository_MembersInjector.injectMExpertService(instance, mExpertServiceProvider.get());
    return instance;
  }

  public static Factory<ExpertRepository> create(
      Provider<ExpertService> mExpertServiceProvider) {
    return new ExpertRepository_Factory(mExpertServiceProvider);
  }

  public static ExpertRepository newExpertRepository() {
    return new ExpertRepository();
  }
}
