/*
 * Dagger factory for HouseTagsAdapter: create returns one shared factory, and each get call
 * constructs a new adapter.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseTagsAdapter_Factory implements Factory<HouseTagsAdapter> {
  private static final HouseTagsAdapter_Factory INSTANCE = new HouseTagsAdapter_Factory();

  @Override
  public HouseTagsAdapter get() {
    return new HouseTagsAdapter();
  }

  public static Factory<HouseTagsAdapter> create() {
    return INSTANCE;
  }
}
