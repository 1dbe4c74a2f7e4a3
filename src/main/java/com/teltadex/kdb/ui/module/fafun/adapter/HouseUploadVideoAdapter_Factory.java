/*
 * Gives Dagger one shared factory through create(), and each get() call builds a new
 * HouseUploadVideoAdapter with its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseUploadVideoAdapter_Factory implements Factory<HouseUploadVideoAdapter> {
  private static final HouseUploadVideoAdapter_Factory INSTANCE = new HouseUploadVideoAdapter_Factory();

  @Override
  public HouseUploadVideoAdapter get() {
    return new HouseUploadVideoAdapter();
  }

  public static Factory<HouseUploadVideoAdapter> create() {
    return INSTANCE;
  }
}
