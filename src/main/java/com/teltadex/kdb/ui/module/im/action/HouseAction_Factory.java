/*
 * Dagger factory that first builds a HouseAction and then sets its SharehHouseUtils field through
 * HouseAction_MembersInjector. Each get call asks the provider for a value, so the helper's scope
 * decides whether actions share one instance.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.ui.module.im.utils.SharehHouseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAction_Factory implements Factory<HouseAction> {

  private final Provider<SharehHouseUtils> mSharehHouseUtilsProvider;

  public HouseAction_Factory(Provider<SharehHouseUtils> mSharehHouseUtilsProvider) {
    this.mSharehHouseUtilsProvider = mSharehHouseUtilsProvider;
  }

  @Override
  public HouseAction get() {
    HouseAction instance = new HouseAction();
    HouseAction_MembersInjector.injectMSharehHouseUtils(instance, mSharehHouseUtilsProvider.get());
    return instance;
  }

  public static HouseAction_Factory create(Provider<SharehHouseUtils> mSharehHouseUtilsProvider) {
    return new HouseAction_Factory(mSharehHouseUtilsProvider);
  }

  /**
   * Returns an action whose helper field is not yet set; it must be injected before
   * onActivityResult tries to send a house.
   */
  public static HouseAction newHouseAction() {
    return new HouseAction();
  }
}
