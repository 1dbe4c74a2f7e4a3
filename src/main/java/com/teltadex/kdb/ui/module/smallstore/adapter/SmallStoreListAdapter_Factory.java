/*
 * Supplies SmallStoreListAdapter to Dagger through one shared factory, and each get() builds a new
 * adapter with its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class SmallStoreListAdapter_Factory implements Factory<SmallStoreListAdapter> {
  private static final SmallStoreListAdapter_Factory INSTANCE = new SmallStoreListAdapter_Factory();

  @Override
  public SmallStoreListAdapter get() {
    return new SmallStoreListAdapter();
  }

  public static Factory<SmallStoreListAdapter> create() {
    return INSTANCE;
  }
}
