/*
 * Dagger factory that builds a LookVideoRepository from the DAO its provider returns; each get
 * call constructs a new instance, so any single-instance scoping is left to the component that
 * uses it.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.dao.LookVideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookVideoRepository_Factory implements Factory<LookVideoRepository> {
  private final Provider<LookVideoDao> lookVideoDaoProvider;

  public LookVideoRepository_Factory(Provider<LookVideoDao> lookVideoDaoProvider) {
    this.lookVideoDaoProvider = lookVideoDaoProvider;
  }

  @Override
  public LookVideoRepository get() {
    return new LookVideoRepository(lookVideoDaoProvider.get());
  }

  public static Factory<LookVideoRepository> create(Provider<LookVideoDao> lookVideoDaoProvider) {
    return new LookVideoRepository_Factory(lookVideoDaoProvider);
  }
}
