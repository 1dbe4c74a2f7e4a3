/*
 * Each get() builds a new adapter through its no-argument constructor, and create() returns the
 * one shared factory held in INSTANCE.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseRegistryUploadIndoorAdapter_Factory implements Factory<HouseRegistryUploadIndoorAdapter> {
  private static final HouseRegistryUploadIndoorAdapter_Factory INSTANCE = new HouseRegistryUploadIndoorAdapter_Factory();

  @Override
  public HouseRegistryUploadIndoorAdapter get() {
    return new HouseRegistryUploadIndoorAdapter();
  }

  public static Factory<HouseRegistryUploadIndoorAdapter> create() {
    return INSTANCE;
  }
}
