/*
 * Builds FafunRepository instances for Dagger by taking one value from each of six providers and
 * passing them, in a fixed order, to the repository's constructor. The providers are stored when
 * the factory is created and are only read when get() is called. Each get() call therefore asks
 * every provider again and constructs a new repository, so any reuse of a single instance has to
 * come from scoping applied outside this class. create is a static shortcut for the constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.FafunService;
import com.teltadex.kdb.data.dao.FaFaAccCheckDao;
import com.teltadex.kdb.data.dao.FaFaLogDao;
import com.teltadex.kdb.data.dao.FaFaStatusDao;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FafunRepository_Factory implements Factory<FafunRepository> {
  private final Provider<FafunService> fafunServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FaFaStatusDao> faFaStatusDaoProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<FaFaLogDao> faFaLogDaoProvider;

  private final Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider;

  public FafunRepository_Factory(
      Provider<FafunService> fafunServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<FaFaStatusDao> faFaStatusDaoProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FaFaLogDao> faFaLogDaoProvider,
      Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider) {
    this.fafunServiceProvider = fafunServiceProvider;
    this.gsonProvider = gsonProvider;
    this.faFaStatusDaoProvider = faFaStatusDaoProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.faFaLogDaoProvider = faFaLogDaoProvider;
    this.faFaAccCheckDaoProvider = faFaAccCheckDaoProvider;
  }

  @Override
  public FafunRepository get() {
    // The argument order must match FafunRepository's constructor exactly: service, Gson, status
    // DAO, member repository, log DAO, then account-check DAO.
    return new FafunRepository(
        fafunServiceProvider.get(),
        gsonProvider.get(),
        faFaStatusDaoProvider.get(),
        memberRepositoryProvider.get(),
        faFaLogDaoProvider.get(),
        faFaAccCheckDaoProvider.get());
  }

  public static Factory<FafunRepository> create(
      Provider<FafunService> fafunServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<FaFaStatusDao> faFaStatusDaoProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FaFaLogDao> faFaLogDaoProvider,
      Provider<FaFaAccCheckDao> faFaAccCheckDaoProvider) {
    return new FafunRepository_Factory(fafunServiceProvider, gsonProvider, faFaStatusDaoProvider, memberRepositoryProvider, faFaLogDaoProvider, faFaAccCheckDaoProvider);
  }
}
