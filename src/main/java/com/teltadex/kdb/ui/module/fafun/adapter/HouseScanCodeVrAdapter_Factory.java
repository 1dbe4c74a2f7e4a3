/*
 * Dagger factory for HouseScanCodeVrAdapter: create returns one shared factory instance, and each
 * get call builds a new adapter through its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseScanCodeVrAdapter_Factory implements Factory<HouseScanCodeVrAdapter> {
  private static final HouseScanCodeVrAdapter_Factory INSTANCE = new HouseScanCodeVrAdapter_Factory();

  @Override
  public HouseScanCodeVrAdapter get() {
    return new HouseScanCodeVrAdapter();
  }

  public static Factory<HouseScanCodeVrAdapter> create() {
    return INSTANCE;
  }
}
