/*
 * Gives Dagger one shared factory through create(), and each get() call builds a new
 * HouseUploadUnitAdapter with its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseUploadUnitAdapter_Factory implements Factory<HouseUploadUnitAdapter> {
  private static final HouseUploadUnitAdapter_Factory INSTANCE = new HouseUploadUnitAdapter_Factory();

  @Override
  public HouseUploadUnitAdapter get() {
    return new HouseUploadUnitAdapter();
  }

  public static Factory<HouseUploadUnitAdapter> create() {
    return INSTANCE;
  }
}
