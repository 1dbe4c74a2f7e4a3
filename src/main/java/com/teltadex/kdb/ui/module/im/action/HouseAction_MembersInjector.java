/*
 * Injects SharehHouseUtils into an existing HouseAction by writing its package-private field
 * directly, which only works from the same package. injectMembers asks the provider for a value
 * each time. The static injectMSharehHouseUtils performs the same assignment for
 * HouseAction_Factory when it receives an already-obtained value.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.ui.module.im.utils.SharehHouseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAction_MembersInjector implements MembersInjector<HouseAction> {

  private final Provider<SharehHouseUtils> mSharehHouseUtilsProvider;

  public HouseAction_MembersInjector(Provider<SharehHouseUtils> mSharehHouseUtilsProvider) {
    this.mSharehHouseUtilsProvider = mSharehHouseUtilsProvider;
  }

  public static MembersInjector<HouseAction> create(
      Provider<SharehHouseUtils> mSharehHouseUtilsProvider) {
    return new HouseAction_MembersInjector(mSharehHouseUtilsProvider);
  }

  @Override
  public void injectMembers(HouseAction instance) {
    injectMSharehHouseUtils(instance, mSharehHouseUtilsProvider.get());
  }

  public static void injectMSharehHouseUtils(HouseAction instance,
      SharehHouseUtils mSharehHouseUtils) {
    instance.mSharehHouseUtils = mSharehHouseUtils;
  }
}
