/*
 * Binds ArchiveDao through DaoSessionModule.provideUserModelDao: get() resolves the AppDatabase
 * from its provider and passes it to that method.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.ArchiveDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideUserModelDaoFactory implements Factory<ArchiveDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideUserModelDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArchiveDao get() {
    // The module method is called by the name provideUserModelDao, so renaming it in
    // DaoSessionModule requires changing this call too. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserModelDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideUserModelDaoFactory(module, appDatabaseProvider);
  }
}
