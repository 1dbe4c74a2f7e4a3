/*
 * Supplies HouseVideoAdapter to Dagger. The adapter needs no dependencies, so one shared factory
 * instance builds a new adapter on each get call.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HouseVideoAdapter_Factory implements Factory<HouseVideoAdapter> {
  private static final HouseVideoAdapter_Factory INSTANCE = new HouseVideoAdapter_Factory();

  @Override
  public HouseVideoAdapter get() {
    return new HouseVideoAdapter();
  }

  public static Factory<HouseVideoAdapter> create() {
    return INSTANCE;
  }
}
