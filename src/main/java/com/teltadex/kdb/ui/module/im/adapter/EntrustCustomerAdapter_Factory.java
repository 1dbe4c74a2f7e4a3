/*
 * Dagger factory for EntrustCustomerAdapter: create() returns one shared factory, and each get()
 * builds a new adapter with the no-argument constructor.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import dagger.internal.Factory;

public final class EntrustCustomerAdapter_Factory implements Factory<EntrustCustomerAdapter> {
  private static final EntrustCustomerAdapter_Factory INSTANCE = new EntrustCustomerAdapter_Factory();

  @Override
  public EntrustCustomerAdapter get() {
    return new EntrustCustomerAdapter();
  }

  public static Factory<EntrustCustomerAdapter> create() {
    return INSTANCE;
  }
}
