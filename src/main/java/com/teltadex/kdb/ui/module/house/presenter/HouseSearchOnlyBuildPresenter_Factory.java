/*
 * Builds HouseSearchOnlyBuildPresenter objects for Dagger: get takes the repository from its
 * provider for the constructor, then sets the JumpFDUtil field through the members injector,
 * giving a new, fully injected object per call.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSearchOnlyBuildPresenter_Factory implements Factory<HouseSearchOnlyBuildPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseSearchOnlyBuildPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider, Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  @Override
  public HouseSearchOnlyBuildPresenter get() {
    HouseSearchOnlyBuildPresenter instance = new HouseSearchOnlyBuildPresenter(
        houseRepositoryProvider.get());
    HouseSearchOnlyBuildPresenter_MembersInjector.injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    return instance;
  }

  public static Factory<HouseSearchOnlyBuildPresenter> create(Provider<HouseRepository> houseRepositoryProvider, Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new HouseSearchOnlyBuildPresenter_Factory(houseRepositoryProvider, mJumpFDUtilProvider);
  }

  /**
   * Only runs the constructor, so the returned presenter's mJumpFDUtil stays null until it is
   * injected separately; that must happen before a keyword search, which calls it.
   */
  public static HouseSearchOnlyBuildPresenter newHouseSearchOnlyBuildPresenter(HouseRepository houseRepository) {
    return new HouseSearchOnlyBuildPresenter(houseRepository);
  }
}
