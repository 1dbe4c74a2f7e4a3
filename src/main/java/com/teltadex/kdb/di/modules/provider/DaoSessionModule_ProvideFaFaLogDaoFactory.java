/*
 * Turns DaoSessionModule.provideFaFaLogDao into a Dagger Factory that fetches the AppDatabase from
 * its provider on every get() call.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.FaFaLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideFaFaLogDaoFactory implements Factory<FaFaLogDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoSessionModule_ProvideFaFaLogDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FaFaLogDao get() {
    // If provideFaFaLogDao returns null, checkNotNull throws NullPointerException with the message
    // below instead of handing null to an injection site.
    return Preconditions.checkNotNull(
        module.provideFaFaLogDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that gives the same result as the public constructor.
   */
  public static Factory<FaFaLogDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideFaFaLogDaoFactory(module, appDatabaseProvider);
  }
}
