/*
 * Supplies DicDefinitionDao to Dagger by pairing a DaoSessionModule with a Provider<AppDatabase>.
 * get() resolves the database and forwards it to provideDicDefinitionDao.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.DicDefinitionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideDicDefinitionDaoFactory
    implements Factory<DicDefinitionDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the two dependencies without calling the provider, so the AppDatabase is first
   * requested when get() runs.
   */
  public DaoSessionModule_ProvideDicDefinitionDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DicDefinitionDao get() {
    // A null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDicDefinitionDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DicDefinitionDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideDicDefinitionDaoFactory(module, appDatabaseProvider);
  }
}
