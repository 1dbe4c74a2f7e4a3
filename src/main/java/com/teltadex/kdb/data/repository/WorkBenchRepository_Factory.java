/*
 * Supplies WorkBenchRepository instances by passing the workbench service from its provider to the
 * constructor. Each get() call builds a new repository, and create() only wraps a provider without
 * resolving it.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.WorkbenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkBenchRepository_Factory implements Factory<WorkBenchRepository> {
  private final Provider<WorkbenchService> workbenchServiceProvider;

  public WorkBenchRepository_Factory(Provider<WorkbenchService> workbenchServiceProvider) {
    this.workbenchServiceProvider = workbenchServiceProvider;
  }

  @Override
  public WorkBenchRepository get() {
    return new WorkBenchRepository(workbenchServiceProvider.get());
  }

  public static Factory<WorkBenchRepository> create(
      Provider<WorkbenchService> workbenchServiceProvider) {
    return new WorkBenchRepository_Factory(workbenchServiceProvider);
  }
}
