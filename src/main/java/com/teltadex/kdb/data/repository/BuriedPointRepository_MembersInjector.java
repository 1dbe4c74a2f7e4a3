/*
 * Dagger MembersInjector that assigns BuriedPointRepository's two @Inject fields from providers.
 * injectMembers fetches the DAO, then the service, and writes them straight into the
 * package-private fields; the static inject methods do the same for one field each, which lets the
 * factory reuse them without holding an injector.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.BuriedPointService;
import com.teltadex.kdb.data.dao.BuriedPointDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuriedPointRepository_MembersInjector implements MembersInjector<BuriedPointRepository> {
  private final Provider<BuriedPointDao> mBuriedPointDaoProvider;

  private final Provider<BuriedPointService> mBuriedPointServiceProvider;

  public BuriedPointRepository_MembersInjector(Provider<BuriedPointDao> mBuriedPointDaoProvider, Provider<BuriedPointService> mBuriedPointServiceProvider) {
    this.mBuriedPointDaoProvider = mBuriedPointDaoProvider;
    this.mBuriedPointServiceProvider = mBuriedPointServiceProvider;
  }

  public static MembersInjector<BuriedPointRepository> create(Provider<BuriedPointDao> mBuriedPointDaoProvider, Provider<BuriedPointService> mBuriedPointServiceProvider) {
    return new BuriedPointRepository_MembersInjector(mBuriedPointDaoProvider, mBuriedPointServiceProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same instance twice replaces both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BuriedPointRepository instance) {
    injectMBuriedPointDao(instance, mBuriedPointDaoProvider.get());
    injectMBuriedPointService(instance, mBuriedPointServiceProvider.get());
  }

  /**
   * Direct field write, possible only because this class shares the repository's package; making
   * the field private would break this assignment.
   */
  public static void injectMBuriedPointDao(BuriedPointRepository instance, BuriedPointDao mBuriedPointDao) {
    instance.mBuriedPointDao = mBuriedPointDao;
  }

  public static void injectMBuriedPointService(BuriedPointRepository instance, BuriedPointService mBuriedPointService) {
    instance.mBuriedPointService = mBuriedPointService;
  }
}
