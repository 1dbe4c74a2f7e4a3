/*
 * Supplies a new NewHouseChooseBuildAdapter on every get call, through one shared, stateless
 * factory returned by create.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewHouseChooseBuildAdapter_Factory implements Factory<NewHouseChooseBuildAdapter> {
  private static final NewHouseChooseBuildAdapter_Factory INSTANCE = new NewHouseChooseBuildAdapter_Factory();

  @Override
  public NewHouseChooseBuildAdapter get() {
    return new NewHouseChooseBuildAdapter();
  }

  public static Factory<NewHouseChooseBuildAdapter> create() {
    return INSTANCE;
  }
}
