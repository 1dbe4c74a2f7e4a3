/*
 * Dagger factory for `SmallStoreListPresenter`. It holds one provider for each of the four
 * repositories the presenter's constructor takes. On each `get()` it pulls a value from every
 * provider and passes them in the constructor's order.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreListPresenter_Factory implements Factory<SmallStoreListPresenter> {
  /**
   * Each provider is read on every `get()`, not once when the factory is built.
   */
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  public SmallStoreListPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  /**
   * Builds a new presenter on every call; this factory does not keep or reuse instances.
   */
  @Override
  public SmallStoreListPresenter get() {
    return new SmallStoreListPresenter(
        smallStoreRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same four providers in a new factory.
   */
  public static Factory<SmallStoreListPresenter> create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    return
        new SmallStoreListPresenter_Factory(
            smallStoreRepositoryProvider,
            memberRepositoryProvider,
            commonRepositoryProvider,
            houseRepositoryProvider);
  }

}
