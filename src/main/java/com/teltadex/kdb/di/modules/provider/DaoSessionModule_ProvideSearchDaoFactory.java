/*
 * Produces SearchDao for Dagger: each get() takes an AppDatabase from the provider and returns the
 * result of DaoSessionModule.provideSearchDao applied to it.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideSearchDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDao get() {
    // The non-null check turns a null DAO into NullPointerException with this message, so this
    // binding never supplies null.
    return Preconditions.checkNotNull(
        module.provideSearchDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<SearchDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideSearchDaoFactory(module, appDatabaseProvider);
  }
}
