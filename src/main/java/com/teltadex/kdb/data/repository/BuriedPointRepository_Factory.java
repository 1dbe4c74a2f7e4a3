/*
 * Dagger Factory that builds a BuriedPointRepository by calling its no-argument constructor and
 * then filling the DAO and service fields through BuriedPointRepository_MembersInjector. Each
 * get() asks both providers again, so how often the repository is created depends on the
 * component's scoping.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.BuriedPointService;
import com.teltadex.kdb.data.dao.BuriedPointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuriedPointRepository_Factory implements Factory<BuriedPointRepository> {
  private final Provider<BuriedPointDao> mBuriedPointDaoProvider;

  private final Provider<BuriedPointService> mBuriedPointServiceProvider;

  public BuriedPointRepository_Factory(Provider<BuriedPointDao> mBuriedPointDaoProvider, Provider<BuriedPointService> mBuriedPointServiceProvider) {
    this.mBuriedPointDaoProvider = mBuriedPointDaoProvider;
    this.mBuriedPointServiceProvider = mBuriedPointServiceProvider;
  }

  @Override
  public BuriedPointRepository get() {
    BuriedPointRepository instance = new BuriedPointRepository();
    BuriedPointRepository_MembersInjector.injectMBuriedPointDao(instance, mBuriedPointDaoProvider.get());
    BuriedPointRepository_MembersInjector.injectMBuriedPointService(instance, mBuriedPointServiceProvider.get());
    return instance;
  }

  /**
   * create takes the service provider first while the constructor takes the DAO first, and it
   * swaps them back; since the two Provider types differ, passing them in the wrong order fails to
   * compile rather than mixing them up.
   */
  public static BuriedPointRepository_Factory create(Provider<BuriedPointService> mBuriedPointServiceProvider, Provider<BuriedPointDao> mBuriedPointDaoProvider) {
    return new BuriedPointRepository_Factory(mBuriedPointDaoProvider, mBuriedPointServiceProvider);
  }

  /**
   * Returns an instance with both fields still null; only get() performs injection.
   */
  public static BuriedPointRepository newBuriedPointRepository() {
    return new BuriedPointRepository();
  }
}
