/*
 * Creates VeriInfoRentHousePresenter objects for Dagger. get calls the empty constructor, then
 * sets fafunRepository from the stored provider through the members injector's static method.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeriInfoRentHousePresenter_Factory implements Factory<VeriInfoRentHousePresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  public VeriInfoRentHousePresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
  }

  @Override
  public VeriInfoRentHousePresenter get() {
    VeriInfoRentHousePresenter instance = new VeriInfoRentHousePresenter();
    VeriInfoRentHousePresenter_MembersInjector.injectFafunRepository(
        instance, fafunRepositoryProvider.get());
    return instance;
  }

  public static Factory<VeriInfoRentHousePresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider) {
    return new VeriInfoRentHousePresenter_Factory(fafunRepositoryProvider);
  }

  /**
   * Returns a presenter whose fafunRepository is still null, so init would fail until the field is
   * injected.
   */
  public static VeriInfoRentHousePresenter newVeriInfoRentHousePresenter() {
    return new VeriInfoRentHousePresenter();
  }
}
