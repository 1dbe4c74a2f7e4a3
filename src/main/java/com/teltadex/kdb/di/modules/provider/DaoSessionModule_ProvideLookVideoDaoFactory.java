/*
 * Dagger Factory whose get() resolves the AppDatabase and hands it to
 * DaoSessionModule.provideLookVideoDao to obtain a LookVideoDao.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.LookVideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideLookVideoDaoFactory implements Factory<LookVideoDao> {
  private final DaoSessionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only keeps references; neither the module nor the provider is called until get().
   */
  public DaoSessionModule_ProvideLookVideoDaoFactory(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LookVideoDao get() {
    // checkNotNull rejects a null DAO with NullPointerException and the message below. Nothing is
    // cached between calls.
    return Preconditions.checkNotNull(
        module.provideLookVideoDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookVideoDao> create(
      DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DaoSessionModule_ProvideLookVideoDaoFactory(module, appDatabaseProvider);
  }
}
