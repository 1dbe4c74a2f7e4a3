/*
 * Yields FaFaAccCheckDao by asking the Provider<AppDatabase> for a database and passing it to
 * DaoSessionModule.provideFaFaAccCheckDao.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.FaFaAccCheckDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideFaFaAccCheckDaoFactory
    implements Factory<FaFaAccCheckDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideFaFaAccCheckDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FaFaAccCheckDao get() {
    // Every call repeats both steps: first the database lookup, then the module call. Any reuse of
    // one instance has to come from the component's scoping, since this class stores no result. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFaFaAccCheckDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaFaAccCheckDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideFaFaAccCheckDaoFactory(module, appDatabaseProvider);
  }
}
