/*
 * Dagger factory for HouseDetailAlbumAdapter: get returns a new adapter from the empty constructor
 * each time, and create returns the shared factory instance.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseDetailAlbumAdapter_Factory implements Factory<HouseDetailAlbumAdapter> {
  private static final HouseDetailAlbumAdapter_Factory INSTANCE = new HouseDetailAlbumAdapter_Factory();

  @Override
  public HouseDetailAlbumAdapter get() {
    return new HouseDetailAlbumAdapter();
  }

  public static Factory<HouseDetailAlbumAdapter> create() {
    return INSTANCE;
  }
}
