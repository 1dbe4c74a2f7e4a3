/*
 * Dagger Factory that builds a CaseRepository by passing the CaseService provider's current value
 * to its constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseRepository_Factory implements Factory<CaseRepository> {
  private final Provider<CaseService> caseServiceProvider;

  public CaseRepository_Factory(Provider<CaseService> caseServiceProvider) {
    this.caseServiceProvider = caseServiceProvider;
  }

  @Override
  public CaseRepository get() {
    // A fresh instance per get(); sharing one instance depends on the component's scoping.
    return new CaseRepository(caseServiceProvider.get());
  }

  public static Factory<CaseRepository> create(Provider<CaseService> caseServiceProvider) {
    return new CaseRepository_Factory(caseServiceProvider);
  }
}
