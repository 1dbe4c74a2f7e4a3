/*
 * Each get() builds a new video adapter through its no-argument constructor, and create() returns
 * the one shared factory held in INSTANCE.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseRegistryUploadVideoAdapter_Factory implements Factory<HouseRegistryUploadVideoAdapter> {
  private static final HouseRegistryUploadVideoAdapter_Factory INSTANCE = new HouseRegistryUploadVideoAdapter_Factory();

  @Override
  public HouseRegistryUploadVideoAdapter get() {
    return new HouseRegistryUploadVideoAdapter();
  }

  public static Factory<HouseRegistryUploadVideoAdapter> create() {
    return INSTANCE;
  }
}
