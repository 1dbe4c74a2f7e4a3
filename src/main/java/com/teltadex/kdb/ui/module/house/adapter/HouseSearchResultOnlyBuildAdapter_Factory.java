/*
 * Supplies building-only search result adapters to Dagger. The adapter needs no dependencies, so
 * create returns one stateless shared factory, and each get builds a fresh adapter.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseSearchResultOnlyBuildAdapter_Factory implements Factory<HouseSearchResultOnlyBuildAdapter> {
  private static final HouseSearchResultOnlyBuildAdapter_Factory INSTANCE = new HouseSearchResultOnlyBuildAdapter_Factory();

  @Override
  public HouseSearchResultOnlyBuildAdapter get() {
    return new HouseSearchResultOnlyBuildAdapter();
  }

  public static Factory<HouseSearchResultOnlyBuildAdapter> create() {
    return INSTANCE;
  }
}
