/*
 * Provides CustomerListAdapter instances by calling the no-argument constructor on every get.
 * create returns the one shared factory instance.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerListAdapter_Factory implements Factory<CustomerListAdapter> {
  private static final CustomerListAdapter_Factory INSTANCE = new CustomerListAdapter_Factory();

  @Override
  public CustomerListAdapter get() {
    return new CustomerListAdapter();
  }

  public static Factory<CustomerListAdapter> create() {
    return INSTANCE;
  }
}
