/*
 * Supplies selected-item adapters to Dagger. The factory holds no state, so create hands out one
 * shared instance, and its get builds a new adapter on each call.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseSearchSelectedAdapter_Factory implements Factory<HouseSearchSelectedAdapter> {
  private static final HouseSearchSelectedAdapter_Factory INSTANCE = new HouseSearchSelectedAdapter_Factory();

  @Override
  public HouseSearchSelectedAdapter get() {
    return new HouseSearchSelectedAdapter();
  }

  public static Factory<HouseSearchSelectedAdapter> create() {
    return INSTANCE;
  }
}
