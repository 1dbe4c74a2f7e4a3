/*
 * Supplies HouseDetailAlbumPresenter instances for dependency injection. It keeps one provider per
 * repository, and on each get it pulls one value from each provider and passes them to the
 * presenter's constructor in house, member, look-video order.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailAlbumPresenter_Factory implements Factory<HouseDetailAlbumPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  public HouseDetailAlbumPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
  }

  /**
   * Builds a new presenter on every call; any reuse within a scope depends on the providers and on
   * whatever holds this factory.
   */
  @Override
  public HouseDetailAlbumPresenter get() {
    return new HouseDetailAlbumPresenter(
        houseRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        lookVideoRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static Factory<HouseDetailAlbumPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider) {
    return new HouseDetailAlbumPresenter_Factory(
        houseRepositoryProvider, memberRepositoryProvider, lookVideoRepositoryProvider);
  }
}
