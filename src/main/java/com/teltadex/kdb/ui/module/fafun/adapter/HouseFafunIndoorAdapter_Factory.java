/*
 * Dagger provider for HouseFafunIndoorAdapter: one shared factory instance whose get builds a new
 * adapter on every call.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseFafunIndoorAdapter_Factory implements Factory<HouseFafunIndoorAdapter> {
  private static final HouseFafunIndoorAdapter_Factory INSTANCE = new HouseFafunIndoorAdapter_Factory();

  @Override
  public HouseFafunIndoorAdapter get() {
    return new HouseFafunIndoorAdapter();
  }

  public static Factory<HouseFafunIndoorAdapter> create() {
    return INSTANCE;
  }
}
