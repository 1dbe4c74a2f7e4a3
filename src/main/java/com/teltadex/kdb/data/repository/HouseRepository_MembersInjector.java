/*
 * Fills the three field-injected dependencies of an already constructed HouseRepository.
 * injectMembers reads one value from each provider and assigns them in a fixed order. Each static
 * inject method sets a single field from a value already in hand, which is why
 * HouseRepository_Factory can call them directly.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HouseErpService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRepository_MembersInjector implements MembersInjector<HouseRepository> {
  private final Provider<HouseErpService> houseErpServiceProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HouseRepository_MembersInjector(
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.houseErpServiceProvider = houseErpServiceProvider;
    this.mGsonProvider = mGsonProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public void injectMembers(HouseRepository instance) {
    injectHouseErpService(instance, houseErpServiceProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  public static MembersInjector<HouseRepository> create(
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HouseRepository_MembersInjector(houseErpServiceProvider, mGsonProvider, memberRepositoryProvider);
  }

  /**
   * Each static injector writes its field directly, with no null check; calling one again replaces
   * the earlier value.
   */
  public static void injectHouseErpService(
      HouseRepository instance, HouseErpService houseErpService) {
    instance.houseErpService = houseErpService;
  }

  public static void injectMGson(HouseRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMemberRepository(
      HouseRepository instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
