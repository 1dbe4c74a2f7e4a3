/*
 * Supplies HomeHouseAdapter instances: create hands back one shared factory, and get builds a new
 * adapter on every call.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeHouseAdapter_Factory implements Factory<HomeHouseAdapter> {
  private static final HomeHouseAdapter_Factory INSTANCE = new HomeHouseAdapter_Factory();

  @Override
  public HomeHouseAdapter get() {
    return new HomeHouseAdapter();
  }

  public static Factory<HomeHouseAdapter> create() {
    return INSTANCE;
  }
}
