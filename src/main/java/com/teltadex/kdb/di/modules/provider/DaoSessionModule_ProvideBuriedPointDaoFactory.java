/*
 * Dagger Factory for BuriedPointDao. It holds a DaoSessionModule and a Provider<AppDatabase>, and
 * on each get() it fetches the database and passes it to provideBuriedPointDao.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.BuriedPointDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideBuriedPointDaoFactory
    implements Factory<BuriedPointDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideBuriedPointDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BuriedPointDao get() {
    // The database is resolved when get() is called, not at construction. The factory caches
    // nothing, and a null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBuriedPointDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuriedPointDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideBuriedPointDaoFactory(module, appDatabaseProvider);
  }
}
