/*
 * Provides FaFaStatusDao to Dagger from a DaoSessionModule and a Provider<AppDatabase>. The module
 * method receives the database and returns its FaFaStatusDao accessor.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.FaFaStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideFaFaStatusDaoFactory
    implements Factory<FaFaStatusDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideFaFaStatusDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FaFaStatusDao get() {
    // The provider and then the module are called anew on every call. A null DAO ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFaFaStatusDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<FaFaStatusDao>.
   */
  public static Factory<FaFaStatusDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideFaFaStatusDaoFactory(module, appDatabaseProvider);
  }
}
