/*
 * Gives Dagger one shared factory through create(), and each get() call builds a new
 * HouseUploadIndoorAdapter with its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseUploadIndoorAdapter_Factory implements Factory<HouseUploadIndoorAdapter> {
  private static final HouseUploadIndoorAdapter_Factory INSTANCE = new HouseUploadIndoorAdapter_Factory();

  @Override
  public HouseUploadIndoorAdapter get() {
    return new HouseUploadIndoorAdapter();
  }

  public static Factory<HouseUploadIndoorAdapter> create() {
    return INSTANCE;
  }
}
