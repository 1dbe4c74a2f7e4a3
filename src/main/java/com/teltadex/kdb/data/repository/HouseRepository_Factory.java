/*
 * Assembles HouseRepository for Dagger using two injection styles. HouseService and SearchDao go
 * through the constructor; then HouseErpService, Gson and MemberRepository are written into fields
 * through HouseRepository_MembersInjector. Those three fields are assigned only after the
 * constructor returns, so the repository cannot rely on them during construction. Every get() call
 * reads all five providers and returns a new instance.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HouseErpService;
import com.teltadex.kdb.data.api.HouseService;
import com.teltadex.kdb.data.dao.SearchDao;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRepository_Factory implements Factory<HouseRepository> {
  private final Provider<HouseService> mHouseServiceProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<HouseErpService> houseErpServiceProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HouseRepository_Factory(
      Provider<HouseService> mHouseServiceProvider,
      Provider<SearchDao> searchDaoProvider,
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mHouseServiceProvider = mHouseServiceProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.houseErpServiceProvider = houseErpServiceProvider;
    this.mGsonProvider = mGsonProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HouseRepository get() {
    HouseRepository instance =
        newHouseRepository(mHouseServiceProvider.get(), searchDaoProvider.get());
    HouseRepository_MembersInjector.injectHouseErpService(instance, houseErpServiceProvider.get());
    HouseRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseRepository_MembersInjector.injectMemberRepository(
        instance, memberRepositoryProvider.get());
    return instance;
  }

  /**
   * This method takes Gson before HouseErpService, the reverse of the constructor's order; the
   * call below swaps them back. Callers must therefore follow this method's order, not the
   * constructor's.
   */
  public static HouseRepository_Factory create(
      Provider<HouseService> mHouseServiceProvider,
      Provider<SearchDao> searchDaoProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HouseRepository_Factory(mHouseServiceProvider, searchDaoProvider, houseErpServiceProvider, mGsonProvider, memberRepositoryProvider);
  }

  /**
   * Runs the constructor step only; the returned object still lacks its three field dependencies.
   */
  public static HouseRepository newHouseRepository(
      HouseService mHouseService, SearchDao searchDao) {
    return new HouseRepository(mHouseService, searchDao);
  }
}
