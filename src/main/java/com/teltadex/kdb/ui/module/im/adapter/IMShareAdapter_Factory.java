/*
 * Dagger factory for IMShareAdapter: create() returns one shared factory, and each get() builds a
 * new adapter.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMShareAdapter_Factory implements Factory<IMShareAdapter> {
  private static final IMShareAdapter_Factory INSTANCE = new IMShareAdapter_Factory();

  @Override
  public IMShareAdapter get() {
    return new IMShareAdapter();
  }

  public static Factory<IMShareAdapter> create() {
    return INSTANCE;
  }
}
